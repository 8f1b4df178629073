/*
 * Amount fragment with optional title, status and amount text.
 */
package com.elrefen.accountwidget.data

data class AmountFragmentData(
    val title: String? = null,
    val status: AmountFragmentStatusData? = null,
    val amount: String? = null
)
