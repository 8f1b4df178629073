/*
 * A support area renderer whose render draws and attaches nothing.
 */
package com.elrefen.messenger.support.area.ui.view.renderer

class SupportAreaContactAgentRenderer : SupportAreaRenderer {
    override fun render() {

    }
}
