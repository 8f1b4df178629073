package com.elrefen.messenger.support.ticketing.detail.ui.view.model

/**
 * Whether an event's long text is shown whole. UNKNOWN until the row is first measured.
 */
enum class ExpandState {
    UNKNOWN,
    COLLAPSED,
    EXPANDED
}
