/*
 * Renders the footer row of the line selector list by inflating its data-binding layout and
 * binding the row's FooterItemViewModel into it. The builder selects this renderer for
 * FooterItemViewModel content.
 */
package com.elrefen.messenger.ipcommlineselector.renderer

import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elrefen.commons.ui.binding.BindableRenderer
import com.elrefen.messenger.R
import com.elrefen.messenger.databinding.IpcommsLineSelectorFooterItemBinding
import com.elrefen.messenger.ipcommlineselector.viewmodel.FooterItemViewModel
import javax.inject.Inject

class FooterItemRenderer @Inject constructor() :
        BindableRenderer<FooterItemViewModel, FooterItemViewModel, IpcommsLineSelectorFooterItemBinding>() {
    override fun bindData() {
        // Binds the current content under variable id 1, matching the other two renderers.
        binding.setVariable(1, content)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): IpcommsLineSelectorFooterItemBinding {
        // The cast throws ClassCastException if this layout yields a binding other than
        // IpcommsLineSelectorFooterItemBinding.
        return MediaSessionCompat.inflateBinding(inflater,
                R.layout.ipcomms_line_selector_footer_item,
                parent,
                false,
                4) as IpcommsLineSelectorFooterItemBinding
    }
}
