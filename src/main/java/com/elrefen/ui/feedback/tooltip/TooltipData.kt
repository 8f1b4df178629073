package com.elrefen.ui.feedback.tooltip

/**
 * What a tooltip shows: its text.
 */
data class TooltipData(val text: CharSequence)
