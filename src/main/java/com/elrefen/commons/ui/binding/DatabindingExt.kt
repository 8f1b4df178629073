package com.elrefen.commons.ui.binding

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * Invokes [callback] with the current value whenever this field changes.
 */
fun <T> ObservableField<T>.onPropertyChanged(callback: (T?) -> Unit) {
    // No handle is returned, so this callback can't be removed later.
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Passes the field's current value, which may be null.
            callback(get())
        }
    })
}
