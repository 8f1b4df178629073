/*
 * Returned by AdaptiveCardActionsMapper for unrecognised types, with type "Action.Unknown".
 */
package com.elrefen.assistant.data.model.cards

class CardActionUnknown : CardAction("Action.Unknown")
