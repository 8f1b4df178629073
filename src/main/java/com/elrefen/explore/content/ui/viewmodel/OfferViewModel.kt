/*
 * Three display strings for an offer, each of which may be null.
 */
package com.elrefen.explore.content.ui.viewmodel

data class OfferViewModel(
    val priceWithoutOffer: String?,
    val text: String?,
    val discount: String?
)
