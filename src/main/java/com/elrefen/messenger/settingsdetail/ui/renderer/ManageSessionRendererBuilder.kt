package com.elrefen.messenger.settingsdetail.ui.renderer

import com.pedrogomez.renderers.RendererBuilder
import com.elrefen.messenger.settingsdetail.ui.viewmodel.DeviceSessionViewModel
import javax.inject.Inject

/**
 * Every session row is drawn by ManageSessionRenderer, the only prototype given to the builder.
 */
class ManageSessionRendererBuilder @Inject constructor(
    renderer: ManageSessionRenderer
) : RendererBuilder<DeviceSessionViewModel>(listOf(renderer)) {

    override fun getPrototypeClass(content: DeviceSessionViewModel): Class<*> =
        ManageSessionRenderer::class.java
}
