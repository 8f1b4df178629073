/*
 * Base class for carousel card renderers: inflates the given layout with data binding and passes
 * the card as the layout's viewModel variable.
 */
package com.elrefen.explore.content.ui.view.adapter.carousel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR

import com.elrefen.commons.ui.binding.BindableRenderer
import com.elrefen.explore.content.ui.viewmodel.CardViewModel

abstract class ExploreCardRenderer<ViewModel, Binding : ViewDataBinding>(
    @LayoutRes val layoutRes: Int
) : BindableRenderer<ViewModel, CardViewModel, Binding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): Binding {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        return DataBindingUtil.inflate(inflater, layoutRes, parent, false)
    }

    override fun bindData() {
        // Layouts need a variable named viewModel, or nothing gets bound.
        binding.setVariable(BR.viewModel, content)
    }
}
