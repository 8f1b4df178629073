/*
 * Renders a number row of the line selector list by inflating its data-binding layout and binding
 * the row's NumberItemViewModel into it. The builder chooses this renderer for NumberItemViewModel
 * content.
 */
package com.elrefen.messenger.ipcommlineselector.renderer

import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elrefen.commons.ui.binding.BindableRenderer
import com.elrefen.messenger.R
import com.elrefen.messenger.databinding.IpcommsLineSelectorNumberItemBinding
import com.elrefen.messenger.ipcommlineselector.viewmodel.NumberItemViewModel
import javax.inject.Inject

class NumberItemRenderer @Inject constructor() :
        BindableRenderer<NumberItemViewModel, NumberItemViewModel, IpcommsLineSelectorNumberItemBinding>() {

    override fun bindData() {
        // Binds the current content under variable id 1, the same id the description and footer
        // renderers use.
        binding.setVariable(1, content)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): IpcommsLineSelectorNumberItemBinding {
        // The cast throws if this layout produces a binding other than
        // IpcommsLineSelectorNumberItemBinding.
        return MediaSessionCompat.inflateBinding(inflater,
                R.layout.ipcomms_line_selector_number_item,
                parent,
                false,
                4) as IpcommsLineSelectorNumberItemBinding
    }
}
