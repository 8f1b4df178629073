package com.elrefen.messenger.support.area.ui.view.renderer

/**
 * Takes no dependencies, so this renderer cannot reach any view.
 */
class SupportAreaSupportRequestRenderer : SupportAreaRenderer {

    override fun render() {
        // Nothing to render for this module
    }
}
