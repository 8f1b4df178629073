/*
 * Card action of type "Action.Submit" that carries only a title.
 */
package com.elrefen.assistant.data.model.cards

class CardActionSubmit(val title: String) : CardAction("Action.Submit") {
    companion object
}
