package com.elrefen.ui.feedback.tooltip

import android.content.Context
import android.view.View
import android.widget.TextView

/**
 * The tooltip bubble: its text, placed under the view it points at. A tap on it reports a click to
 * the listener.
 */
class TooltipView(context: Context) : TextView(context) {

    interface ToolTipClickListener {
        fun onToolTipClicked(toolTip: TooltipView)

        fun onToolTipClosed(toolTip: TooltipView)
    }

    var clickListener: ToolTipClickListener? = null

    init {
        setOnClickListener { clickListener?.onToolTipClicked(this) }
    }

    fun bind(tooltipData: TooltipData, targetView: View) {
        text = tooltipData.text
        val location = IntArray(2)
        targetView.getLocationInWindow(location)
        x = location[0].toFloat()
        y = (location[1] + targetView.height).toFloat()
    }
}
