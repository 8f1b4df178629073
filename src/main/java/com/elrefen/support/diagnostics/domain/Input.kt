/*
 * One field of a multi-input step, with an optional default.
 */
package com.elrefen.support.diagnostics.domain

data class Input(
    val inputKey: String,
    val inputType: InputType,
    val label: String,
    val defaultValue: String?
)
