/*
 * Common contract for the support-area module renderers, each of which draws itself when render()
 * is called.
 */
package com.elrefen.messenger.support.area.ui.view.renderer

interface SupportAreaRenderer {

    fun render()
}
