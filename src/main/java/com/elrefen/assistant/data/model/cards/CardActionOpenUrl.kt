/*
 * Card action of type "Action.OpenUrl" that carries a title and the URL to open.
 */
package com.elrefen.assistant.data.model.cards

class CardActionOpenUrl (
    val title: String,
    val url: String
) : CardAction("Action.OpenUrl") {
    companion object
}
