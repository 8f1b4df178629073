package com.elrefen.explore.tracking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

/**
 * The children of a list that are seen on screen, in layout order.
 */
class GetVisibleViews @Inject constructor(private val isViewVisible: IsViewVisible) {
    fun execute(recyclerView: RecyclerView): List<View> =
        (0 until recyclerView.childCount)
            .map { recyclerView.getChildAt(it) }
            .filter { isViewVisible.isVisible(it) }
}
