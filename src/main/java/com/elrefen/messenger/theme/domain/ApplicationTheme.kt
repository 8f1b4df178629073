package com.elrefen.messenger.theme.domain

/** The app's look: the standard one, or the prominent overlay on top of it. */
enum class ApplicationTheme {
    STANDARD,
    PROMINENT
}
