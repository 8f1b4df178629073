/*
 * Gives every RecyclerView row equal top and bottom spacing, using one dimension resource read
 * once at construction.
 */
package com.elrefen.messenger.assistant.ui.view.discoverability

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.messenger.R

class MarginElementDivider(context: Context) : RecyclerView.ItemDecoration() {
    private val margin = context.resources.getDimensionPixelSize(
        R.dimen.assistant_discoverability_rows_margin
    )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        val itemPosition = params.viewAdapterPosition
        getItemOffsets(outRect, itemPosition, parent)
        // Replaces whatever the call above wrote; with a margin of 8 px, two neighbouring rows end
        // up 16 px apart.
        outRect.set(0, margin, 0, margin)
    }
}
