package com.elrefen.assistant.ui.cards.renderers

/** Adaptive Card image sizes. */
enum class CardImageSize {
    AUTO, STRETCH, SMALL, MEDIUM, LARGE
}
