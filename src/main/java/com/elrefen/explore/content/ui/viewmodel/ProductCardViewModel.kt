/*
 * Holds the display data for one product card and works out, once at construction, the flags and
 * the styled offer text the card shows.
 */
package com.elrefen.explore.content.ui.viewmodel

import android.text.Html
import android.text.TextUtils
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

data class ProductCardViewModel(
    override val id: Long,
    val image: ImageViewModel,
    val tag: String?,
    val title: String,
    val secondaryTitle: String,
    val description: String?,
    val offer: OfferViewModel?,
    val price: String,
    override val clickAction: ActionCommand,
    override val viewAction: ActionCommand
) : CardViewModel() {
    val hasDescription = description != null
    val hasTag = tag != null
    /**
     * True only when a click action other than ActionCommand.defaultCommand was passed in.
     */
    val customClickAction = clickAction != ActionCommand.defaultCommand

    // Offer text followed by the struck-through regular price
    val strikeText: CharSequence = if (offer == null) {
        ""
    } else {
        val text = offer.text.orEmpty()
        // A missing or empty old price gives an empty strike tag; otherwise a space is added after
        // it. For example, text "Sale" and price "10" parse to "Sale 10 " with "10 " struck
        // through, and then one more space is added.
        val strikeText = offer.priceWithoutOffer
            ?.let { priceWithoutOffer -> if (TextUtils.isEmpty(priceWithoutOffer)) "" else "$priceWithoutOffer " }
            .orEmpty()
        ("<strike>$strikeText</strike>")
            .let { strikeHtml -> Html.fromHtml("$text $strikeHtml") }
            .let { strikeText -> if (TextUtils.isEmpty(strikeText)) strikeText else TextUtils.concat(strikeText, " ") }
            ?: ""
    }
    /**
     * Empty when there is no offer or no discount.
     */
    val offerLabel: String = offer?.discount.orEmpty()
}
