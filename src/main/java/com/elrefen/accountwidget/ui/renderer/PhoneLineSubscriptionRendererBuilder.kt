/*
 * Picks the renderer for each subscription item: the single injected PhoneLineSubscriptionRenderer
 * is the only prototype, and getPrototypeClass returns its class for every model, null included.
 */
package com.elrefen.accountwidget.ui.renderer

import com.pedrogomez.renderers.RendererBuilder
import com.elrefen.accountwidget.ui.PhoneLineSubscriptionItemViewModel

import javax.inject.Inject

class PhoneLineSubscriptionRendererBuilder @Inject constructor(
        phoneLineSubscriptionRenderer: PhoneLineSubscriptionRenderer
) : RendererBuilder<PhoneLineSubscriptionItemViewModel>(
        setOf(phoneLineSubscriptionRenderer)
) {
    override fun getPrototypeClass(model: PhoneLineSubscriptionItemViewModel?): Class<*> {
        return PhoneLineSubscriptionRenderer::class.java
    }
}
