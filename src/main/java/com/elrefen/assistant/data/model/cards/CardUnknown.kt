/*
 * A component of type Unknown, with default spacing and no separator.
 */
package com.elrefen.assistant.data.model.cards

class CardUnknown : CardComponent(CardComponentType.Unknown, SpacingStyle.DEFAULT, false)
