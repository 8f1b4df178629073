/*
 * Renders the search module by asking supportAreaView to show its search menu item, without
 * inflating any layout.
 */
package com.elrefen.messenger.support.area.ui.view.renderer

import com.elrefen.messenger.support.area.ui.view.SupportAreaView

class SupportAreaSearchRenderer(private val supportAreaView: SupportAreaView) : SupportAreaRenderer {

    override fun render() {
        supportAreaView.showSearchMenuItem()
    }
}
