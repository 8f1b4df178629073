/*
 * Generic renderer for one explore list item. It inflates the layout given by layoutRes through
 * MediaSessionCompat.inflateBinding. On each bind it sets the binding's viewModel variable to the
 * current content. ExploreCarouselRenderer extends it and overrides both steps.
 */
package com.elrefen.explore.content.ui.view.adapter

import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import com.elrefen.commons.ui.binding.BindableRenderer
import com.elrefen.explore.content.ui.viewmodel.ExploreItemViewModel

abstract class ExploreItemRenderer<ViewModel, Binding:
    ViewDataBinding>(@param:LayoutRes protected val layoutRes: Int) :
    BindableRenderer<ViewModel, ExploreItemViewModel, Binding>() {

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): Binding {
        return MediaSessionCompat.inflateBinding(layoutInflater, layoutRes, parent, false) as Binding
    }

    override fun bindData() {
        binding.setVariable(BR.viewModel, content)
    }

}
