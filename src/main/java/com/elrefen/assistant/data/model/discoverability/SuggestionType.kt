/*
 * The two suggestion kinds, BUTTON and TEXT, compared as constants.
 */
package com.elrefen.assistant.data.model.discoverability

enum class SuggestionType {
    BUTTON, TEXT
}
