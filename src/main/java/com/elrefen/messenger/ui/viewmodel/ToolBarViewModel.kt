/*
 * Holds observable toolbar state for data binding: a title, two flags for visibility and the home
 * button that both start true, and a list of action view models. The title can be set either from
 * plain text or from a string resource resolved through ResourceProvider.
 */
package com.elrefen.messenger.ui.viewmodel

import androidx.annotation.StringRes
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elrefen.core.util.ResourceProvider
import javax.inject.Inject

open class ToolBarViewModel
@Inject constructor(private val resourceProvider: ResourceProvider) {
    val title = ObservableField<String>()
    val visible = ObservableBoolean(true)
    val actions = ObservableArrayList<ToolbarActionViewModel>()
    val home = ObservableBoolean(true)

    open fun setTitle(@StringRes id: Int) {
        title.set(resourceProvider.getString(id))
    }

    open fun setTitle(value: String) {
        title.set(value)
    }
}
