package com.elrefen.support.diagnostics.domain

/**
 * Represents an option value that can be selected.
 */
data class SelectorOption(
        /** Text to display in the UI.*/
        val text: String,
        /** Value of the UI option.*/
        val value: String
)
