package com.elrefen.messenger.deeplinking.ui

import android.net.Uri

/** Opens the screen of the deep links whose path it matches (DeepLinkingModule lists them). */
interface DeepLinkHandler {

    /** The link as the app rewrote it and the link as it arrived. */
    fun handleDeepLink(deepLinkUri: Uri?, linkUri: Uri?)

    fun navigate(uri: Uri?)

    fun matchesPath(path: String): Boolean

    fun getAuthenticationRequirement(): DeepLinkAuthenticationRequirement
}
