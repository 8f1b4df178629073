package com.elrefen.messenger.ui.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.elrefen.core.util.ResourceProvider
import javax.inject.Inject

/**
 * A toolbar with a progress bar under it (ActionBarMaterialWithProgressBindable): the bar shows
 * while loading (visible), indeterminate until a progress value is known.
 */
open class ToolBarWithProgressViewModel
@Inject constructor(resourceProvider: ResourceProvider) : ToolBarViewModel(resourceProvider) {
    val progress = ObservableInt(0)
    val isIndeterminate = ObservableBoolean(false)

    fun showProgress(show: Boolean) {
        visible.set(show)
    }

    /** While enabled, the bar runs indeterminate. */
    fun setEnabled(enabled: Boolean) {
        isIndeterminate.set(enabled)
    }

    fun setProgress(value: Int) {
        progress.set(value)
    }
}
