/*
 * Reserves and paints a horizontal divider beneath each item the adapter flags, using the
 * drawable's intrinsic height as its thickness. getItemOffsets adds that height as bottom space,
 * and onDraw then paints the drawable into that space. Both rely on shouldDrawDivider, so they
 * agree on which positions get a divider. Indents come from the adapter per position, and the
 * child's translation and alpha are followed so dividers move and fade with animated items.
 */
package com.elrefen.ui.recyclerview.decoration.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * A [RecyclerView.ItemDecoration] that draws a divider below the items that a [DividerItemAdapter] marks as having one.
 */
open class DividerItemDecoration @JvmOverloads constructor(
    context: Context,
    private val adapter: DividerItemAdapter,
    dividerRes: Int = com.elrefen.ui.R.drawable.generic_divider,
    private val showLastDivider: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Null when the resource can't be loaded; then no space is reserved and nothing is painted.
     */
    private val divider: Drawable? = ContextCompat.getDrawable(context, dividerRes)
    private val bounds = Rect()
    private var drawableState: IntArray = intArrayOf()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (shouldDrawDivider(parent, parent.getChildAdapterPosition(view))) {
            // A 2px drawable gives a bottom offset of 2, which is the gap onDraw fills.
            outRect.set(0, 0, 0, divider?.intrinsicHeight ?: 0)
        } else {
            outRect.set(0, 0, 0, 0)
        }
        // Records the state of the view most recently offset; onDraw applies it to the divider
        // after painting.
        drawableState = view.drawableState
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent)
        divider?.run {
            canvas.save()
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                if (shouldDrawDivider(parent, position)) {
                    parent.getDecoratedBoundsWithMargins(child, this@DividerItemDecoration.bounds)
                    // Example: parent padding 16, adapter indent 72 and no translation give left
                    // 88.
                    val left = parent.paddingLeft + adapter.getDividerIndent(position) + child.translationX.roundToInt()
                    val right = parent.width - parent.paddingRight - adapter.getDividerRightIndent(position) + child.translationX.roundToInt()
                    // The divider's bottom sits on the decorated bottom edge, so its top lands
                    // intrinsicHeight above it, inside the reserved offset.
                    val bottom = this@DividerItemDecoration.bounds.bottom + child.translationY.roundToInt()
                    val top = bottom - intrinsicHeight
                    // A child alpha of 0.5 maps to 128.
                    alpha = (child.alpha * 255).roundToInt()
                    setBounds(left, top, right, bottom)
                    draw(canvas)
                    setState(drawableState)
                }
            }
            canvas.restore()
        }
    }

    /**
     * Rejects views not bound to a position and, unless showLastDivider is set, the last item:
     * with 5 items, position 4 gets no divider. Requires the RecyclerView to have an adapter.
     */
    fun shouldDrawDivider(parent: RecyclerView, position: Int): Boolean =
        position != RecyclerView.NO_POSITION && adapter.hasDivider(position) && (showLastDivider || position != parent.adapter!!.itemCount - 1)
}
