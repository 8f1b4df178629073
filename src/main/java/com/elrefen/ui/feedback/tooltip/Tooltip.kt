package com.elrefen.ui.feedback.tooltip

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes

/**
 * A tooltip pointing at a target view, shown over the activity's content until dismissed.
 */
class Tooltip(private val context: Context, private var targetView: View) {

    private var text: CharSequence = ""
    private var layout: TooltipRelativeLayout? = null

    fun attachTo(targetView: View) {
        dismiss()
        this.targetView = targetView
    }

    fun updateTarget(targetView: View) {
        this.targetView = targetView
    }

    fun withText(@StringRes textRes: Int): Tooltip {
        text = context.getString(textRes)
        return this
    }

    fun text(@StringRes textRes: Int): Tooltip = withText(textRes)

    private var duration: Long = 0

    /** Dismisses the tooltip this many milliseconds after it is shown (0: stays until dismissed). */
    fun setDuration(durationMillis: Long): Tooltip {
        duration = durationMillis
        return this
    }

    private var title: CharSequence = ""

    /** A title shown on its own line above the text. */
    fun title(@StringRes titleRes: Int): Tooltip {
        title = context.getString(titleRes)
        return this
    }

    fun description(@StringRes textRes: Int): Tooltip = withText(textRes)

    /**
     * Shows the tooltip on the activity's content; a tooltip already shown is replaced.
     */
    fun show(activity: Activity): Tooltip = showOn(activity.findViewById(android.R.id.content), activity)

    fun isShowing(): Boolean = layout != null

    fun dismiss() {
        layout?.let { (it.parent as? ViewGroup)?.removeView(it) }
        layout = null
    }

    private var clickListener: TooltipView.ToolTipClickListener? = null

    /** Told when the tooltip bubble is tapped. */
    fun withClickListener(listener: TooltipView.ToolTipClickListener?): Tooltip {
        clickListener = listener
        return this
    }

    fun build(): Tooltip = this

    /** Shows the tooltip inside the given container; a tooltip already shown is replaced. */
    fun showIn(container: ViewGroup): Tooltip = showOn(container, context)

    private fun showOn(container: ViewGroup, layoutContext: Context): Tooltip {
        dismiss()
        val tooltipLayout = TooltipRelativeLayout(layoutContext)
        tooltipLayout.addTooltip(TooltipData(if (title.isEmpty()) text else "$title\n$text"), targetView, null).clickListener = clickListener
        container.addView(tooltipLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        layout = tooltipLayout
        if (duration > 0) tooltipLayout.postDelayed({ if (layout === tooltipLayout) dismiss() }, duration)
        return this
    }
}
