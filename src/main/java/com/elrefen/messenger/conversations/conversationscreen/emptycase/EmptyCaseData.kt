/*
 * Holds the title, explanation, image resource and optional action for an empty conversation
 * screen; every argument has a default.
 */
package com.elrefen.messenger.conversations.conversationscreen.emptycase

import com.annimon.stream.Optional

open class EmptyCaseData @JvmOverloads constructor(
        val titleText: String = "",
        val explanationText: String = "",
        val imageResource: Int = 0,
                         emptyCaseActionData: EmptyCaseActionData? = null) {
    /**
     * A null action is kept as an empty Optional.
     */
    val action: Optional<EmptyCaseActionData> = Optional.ofNullable(emptyCaseActionData)
}
