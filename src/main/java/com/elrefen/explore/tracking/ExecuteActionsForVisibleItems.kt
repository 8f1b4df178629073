package com.elrefen.explore.tracking

import androidx.recyclerview.widget.RecyclerView
import com.elrefen.explore.content.ui.viewmodel.ExploreItemViewModel
import javax.inject.Inject

/**
 * Runs the view action of every item of the feed that is seen on screen.
 */
class ExecuteActionsForVisibleItems @Inject constructor(
    private val getVisibleViews: GetVisibleViews,
    private val getViewAction: GetViewAction
) {
    fun execute(recyclerView: RecyclerView, getItem: (Int) -> ExploreItemViewModel?) {
        getVisibleViews.execute(recyclerView).forEach { view ->
            val position = recyclerView.getChildAdapterPosition(view)
            if (position != RecyclerView.NO_POSITION) {
                getItem(position)?.let { getViewAction.getViewAction(it, view)?.execute() }
            }
        }
    }
}
