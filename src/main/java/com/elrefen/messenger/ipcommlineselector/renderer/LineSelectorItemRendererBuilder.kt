/*
 * Decides which of three injected prototype renderers draws each line selector item, based on the
 * item's view model class. Description, number and footer items each map to their own renderer;
 * any other type gets null.
 */
package com.elrefen.messenger.ipcommlineselector.renderer

import androidx.databinding.ViewDataBinding
import com.pedrogomez.renderers.RendererBuilder
import com.elrefen.commons.ui.binding.BindableRenderer
import com.elrefen.messenger.ipcommlineselector.viewmodel.DescriptionItemViewModel
import com.elrefen.messenger.ipcommlineselector.viewmodel.FooterItemViewModel
import com.elrefen.messenger.ipcommlineselector.viewmodel.IpCommsLineSelectorItemsViewModels
import com.elrefen.messenger.ipcommlineselector.viewmodel.NumberItemViewModel
import javax.inject.Inject

class LineSelectorItemRendererBuilder @Inject constructor(
        descriptionItemRenderer: DescriptionItemRenderer,
        numberItemRenderer: NumberItemRenderer,
        footerItemRenderer: FooterItemRenderer
) : RendererBuilder<IpCommsLineSelectorItemsViewModels>(
        listOf(descriptionItemRenderer,
                numberItemRenderer,
                footerItemRenderer)) {

    /**
     * A new item view model type needs both a branch here and its renderer added to the prototype
     * list in the constructor.
     */
    public override fun getPrototypeClass(content: IpCommsLineSelectorItemsViewModels): Class<out BindableRenderer<out IpCommsLineSelectorItemsViewModels, out IpCommsLineSelectorItemsViewModels, out ViewDataBinding>>? {
        return when (content) {
            is DescriptionItemViewModel -> DescriptionItemRenderer::class.java
            is NumberItemViewModel -> NumberItemRenderer::class.java
            is FooterItemViewModel -> FooterItemRenderer::class.java
            else -> null
        }
    }
}
