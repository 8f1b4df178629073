/*
 * Drives the toolbar's fade through data binding: setVisible flips isLoading, and the "loading"
 * binding adapter animates the bound view's alpha to 1 or 0.
 */
package com.elrefen.messenger.ui.viewmodel

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import com.elrefen.core.util.ResourceProvider
import javax.inject.Inject

/**
 * A toolbar that fades in and out over the content (ActionBarMaterialAnimationBindable): isLoading
 * holds whether it is shown.
 */
open class ToolBarViewModelAnimation
@Inject constructor(resourceProvider: ResourceProvider) : ToolBarViewModel(resourceProvider) {
    val isLoading = ObservableBoolean(true)

    fun setAnimationDuration(duration: Long) {
        animationDuration = duration
    }

    fun setVisible(show: Boolean) {
        isLoading.set(show)
    }

    companion object {
        /**
         * Shared by every instance and read by the adapter, so the last setAnimationDuration call
         * sets every fade's length; 0 until set.
         */
        var animationDuration = 0L

        @JvmStatic
        @BindingAdapter("loading")
        fun setLoading(view: View, show: Boolean) {
            view.animate().alpha(if (show) 1f else 0f).setDuration(animationDuration).start()
        }
    }
}
