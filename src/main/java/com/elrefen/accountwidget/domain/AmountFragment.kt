/*
 * Holds one titled amount and its status for the widget.
 */
package com.elrefen.accountwidget.domain

data class AmountFragment(val title: String, val status: AmountFragmentStatus, val amount: String)
