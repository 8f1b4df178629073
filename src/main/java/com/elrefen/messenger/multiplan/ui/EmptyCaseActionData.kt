/*
 * Pairs a layout resource with the ActionCommand it triggers, for an empty-case action.
 */
package com.elrefen.messenger.multiplan.ui

import androidx.annotation.LayoutRes

import com.elrefen.messenger.ui.component.view.actions.ActionCommand

data class EmptyCaseActionData(
        @LayoutRes val layoutResId: Int,
        val actionCommand: ActionCommand
)
