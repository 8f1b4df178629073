/*
 * Collects the parts of an assistant reply through chained setters and turns them into an
 * AssistantConversationResponse in build. Each setter returns the same builder. Text, speak,
 * intent and cards keep only the last value given. Image and actions calls add components to a
 * shared list in call order, so the order of those calls decides component order.
 */
package com.elrefen.assistant.data.model

import com.elrefen.assistant.data.model.cards.Card

class AssistantConversationalResponseBuilder {

    private var text: String = ""
    private var speak: String? = null
    private var expectReply: Boolean = false
    private var endConversation: Boolean = false
    private var intent: AssistantIntent? = null
    /**
     * This list is appended to and never replaced, so every image and actions call shows up in the
     * result.
     */
    private val responseComponents: MutableList<AssistantResponseComponent> = ArrayList()
    private var cards: List<Card> = ArrayList()

    fun speak(speak: String): AssistantConversationalResponseBuilder {
        this.speak = speak
        return this
    }

    fun text(text: String): AssistantConversationalResponseBuilder {
        this.text = text
        return this
    }

    /**
     * The flags can only be switched on, since no setter clears them.
     */
    fun endConversation(): AssistantConversationalResponseBuilder {
        endConversation = true
        return this
    }

    fun intent(intent: AssistantIntent): AssistantConversationalResponseBuilder {
        this.intent = intent
        return this
    }

    fun expectReply(): AssistantConversationalResponseBuilder {
        expectReply = true
        return this
    }

    fun cards(cards: List<Card>): AssistantConversationalResponseBuilder {
        this.cards = cards
        return this
    }

    fun image(image: AssistantImage): AssistantConversationalResponseBuilder {
        responseComponents.add(AssistantResponseImage(image))
        return this
    }

    fun actions(
        actions: List<Action>, actionsTitle: String?
    ): AssistantConversationalResponseBuilder {
        responseComponents.add(AssistantResponseActions(actions, actionsTitle))
        return this
    }

    /**
     * Create a conversational response model
     */
    fun build(): AssistantConversationResponse {
        // The composite card is always added last, even when cards is empty, so two image calls
        // give three components.
        return AssistantConversationResponse(
            text,
            speak,
            expectReply,
            endConversation,
            intent,
            responseComponents + listOf(AssistantResponseCompositeCard(cards))
        )
    }
}
