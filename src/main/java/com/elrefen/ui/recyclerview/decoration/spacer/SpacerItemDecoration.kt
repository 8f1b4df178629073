/*
 * Adds spaceTop pixels above the single item whose adapter position equals position; every other
 * item keeps the offsets it is passed.
 */
package com.elrefen.ui.recyclerview.decoration.spacer

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacerItemDecoration: RecyclerView.ItemDecoration() {

    var position = 0

    var spaceTop = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if(parent.getChildAdapterPosition(view) == position) {
            outRect.set(
                0,
                spaceTop,
                0,
                0
            )
        }
    }

}
