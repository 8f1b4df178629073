/*
 * Builds a TooltipView, binds it to the tooltip data and its target view, adds it to this layout
 * and returns it to the caller.
 */
package com.elrefen.ui.feedback.tooltip

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

class TooltipRelativeLayout(context: Context) : RelativeLayout(context) {

    fun addTooltip(
        tooltipData: TooltipData,
        targetView: View,
        overlayView: View?
    ): TooltipView {
        val tooltipView = TooltipView(context)
        tooltipView.bind(tooltipData, targetView)
        // The overlay is added before the tooltip, so the tooltip is the later child and draws on
        // top of it.
        if (overlayView != null) {
            addView(overlayView)
        }
        addView(tooltipView)
        return tooltipView
    }
}
