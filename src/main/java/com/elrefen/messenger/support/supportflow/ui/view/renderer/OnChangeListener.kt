package com.elrefen.messenger.support.supportflow.ui.view.renderer

/**
 * Told by InputRenderer each time the user edits an input's value.
 */
interface OnChangeListener {
    fun onChange()
}
