/*
 * One selectable phone-number row. select marks it, hands itself to the RowSelected listener, then
 * tells the footer which line id was chosen; deselect only clears the flag.
 */
package com.elrefen.messenger.ipcommlineselector.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

open class NumberItemViewModel(
        lineNumber: String,
        private var lineId: String,
        private var footerItemViewModel: FooterItemViewModel,
        private var rowSelected: RowSelected
) : IpCommsLineSelectorItemsViewModels() {

    val selected = ObservableBoolean(false)
    val lineNumber = ObservableField(lineNumber)

    open fun select() {
        selected.set(true)
        // The listener is called after selected is set, so it already sees this row as marked.
        rowSelected.onRowSelected(this)
        footerItemViewModel.onLineSelected(lineId)
    }

    open fun deselect() = selected.set(false)

    interface RowSelected {
        fun onRowSelected(numberItemViewModel: NumberItemViewModel)
    }
}
