/*
 * One keyed text value inside a multi-input answer.
 */
package com.elrefen.support.diagnostics.data

data class InputAnswerData(
    val inputKey: String,
    val inputValue: String
)
