/*
 * Holds one selectable subscription row; click passes the whole item to the supplied callback,
 * which can then read its id, position and selection.
 */
package com.elrefen.accountwidget.ui

import androidx.databinding.ObservableBoolean

class PhoneLineSubscriptionItemViewModel(
    val id: Long,
    val name: String,
    val description: String,
    var isSelected: ObservableBoolean,
    val position: Int,
    private val onClick: (PhoneLineSubscriptionItemViewModel) -> Unit
) {
    fun click() {
        onClick(this)
    }
}
