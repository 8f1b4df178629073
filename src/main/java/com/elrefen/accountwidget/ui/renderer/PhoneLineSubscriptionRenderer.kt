/*
 * Renders one phone line subscription item: createBinding inflates the settings item layout
 * through data binding, and bindData hands the current content to that binding as its view model.
 */
package com.elrefen.accountwidget.ui.renderer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.elrefen.accountwidget.R
import com.elrefen.accountwidget.databinding.ScreenAccountWidgetSettingsItemBinding
import com.elrefen.accountwidget.ui.PhoneLineSubscriptionItemViewModel
import com.elrefen.commons.ui.binding.BindableRenderer

import javax.inject.Inject

class PhoneLineSubscriptionRenderer @Inject constructor() :
    BindableRenderer<PhoneLineSubscriptionItemViewModel, Void,
        ScreenAccountWidgetSettingsItemBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ScreenAccountWidgetSettingsItemBinding {
        // Passing false leaves attaching the inflated view to parent to the caller.
        return DataBindingUtil.inflate(
            inflater, R.layout.screen_account_widget_settings_item, parent, false
        )
    }

    override fun bindData() {
        // The layout reads the item's fields from this view model.
        binding.setViewModel(content)
    }
}
