/*
 * Main navigation destinations; the business logic inserts ASSISTANT itself when the assistant is
 * enabled.
 */
package com.elrefen.core.navigation.domain

enum class Section {
    CONVERSATIONS,
    EXPLORE,
    SETTINGS,
    ACCOUNT,
    ASSISTANT
}
