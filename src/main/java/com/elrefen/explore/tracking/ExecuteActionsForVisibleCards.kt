package com.elrefen.explore.tracking

import androidx.recyclerview.widget.RecyclerView
import com.elrefen.explore.content.ui.viewmodel.CardViewModel
import javax.inject.Inject

/**
 * Runs the view action of every card of a carousel that is seen on screen.
 */
class ExecuteActionsForVisibleCards @Inject constructor(private val getVisibleViews: GetVisibleViews) {
    fun execute(recyclerView: RecyclerView, getCard: (Int) -> CardViewModel?) {
        getVisibleViews.execute(recyclerView)
            .map { recyclerView.getChildAdapterPosition(it) }
            .filter { it != RecyclerView.NO_POSITION }
            .forEach { getCard(it)?.viewAction?.execute() }
    }
}
