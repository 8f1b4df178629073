/*
 * Data class pairing userName with isOpeningMode; equality and copy cover both.
 */
package com.elrefen.assistant.domain.model

data class ConversationInitialState(val userName: String, val isOpeningMode: Boolean) : AssistantState()
