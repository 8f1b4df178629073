package com.elrefen.assistant.adapter

import android.net.Uri

/** Opens the deep link of a card's action (the app's deep-link handling, outside the assistant). */
interface ProcessDeepLinkFromACard {
    /** Whether the link was handled. */
    fun handleDeepLink(uri: Uri): Boolean
}
