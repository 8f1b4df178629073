/*
 * Callback that option renderers use to report a tapped support flow option.
 */
package com.elrefen.messenger.support.supportflow.ui.view.renderer

import com.elrefen.support.supportflow.ui.model.SupportFlowOption

interface Listener {
    fun onOptionSelected(option: SupportFlowOption)
}
