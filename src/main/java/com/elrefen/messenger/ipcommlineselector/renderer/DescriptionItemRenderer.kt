/*
 * Renders the description row of the line selector list by inflating its data-binding layout and
 * binding the row's DescriptionItemViewModel into it. The builder picks this renderer whenever an
 * item is a DescriptionItemViewModel.
 */
package com.elrefen.messenger.ipcommlineselector.renderer

import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elrefen.commons.ui.binding.BindableRenderer
import com.elrefen.messenger.R
import com.elrefen.messenger.databinding.IpcommsLineSelectorDescriptionItemBinding
import com.elrefen.messenger.ipcommlineselector.viewmodel.DescriptionItemViewModel
import javax.inject.Inject

class DescriptionItemRenderer @Inject constructor()
    : BindableRenderer<DescriptionItemViewModel, DescriptionItemViewModel, IpcommsLineSelectorDescriptionItemBinding>() {
    override fun bindData() {
        // Hands the current content to the binding under variable id 1, the same id the footer and
        // number renderers use.
        binding.setVariable(1, content)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): IpcommsLineSelectorDescriptionItemBinding {
        // The result is cast to the generated binding class; the cast throws if this layout
        // produces a different binding type.
        return MediaSessionCompat.inflateBinding(
                inflater,
                R.layout.ipcomms_line_selector_description_item,
                parent,
                false,
                4) as IpcommsLineSelectorDescriptionItemBinding
    }
}
