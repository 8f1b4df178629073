package com.elrefen.support.diagnostics.domain

/**
 * The kind of text a diagnostic input takes (the keyboard shown for it).
 */
enum class InputType(val value: String) {
    TEXT("text"),
    NUMBER("number"),
    PHONE("phone"),
    EMAIL("email");

    companion object {
        fun fromValue(value: String): InputType = values().firstOrNull { it.value == value } ?: TEXT
    }
}
