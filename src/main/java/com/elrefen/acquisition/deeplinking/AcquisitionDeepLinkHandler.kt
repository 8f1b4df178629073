/*
 * Implements the deep-link handler contract without any effect: no authentication is needed, and
 * handling just forwards the incoming link to navigate, whose body is empty.
 */
package com.elrefen.acquisition.deeplinking

import android.net.Uri

import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler

import javax.inject.Inject

class AcquisitionDeepLinkHandler @Inject constructor(): DeepLinkHandler {
    override fun getAuthenticationRequirement() = DeepLinkAuthenticationRequirement.NONE

    override fun handleDeepLink(deepLinkIntent: Uri?, lastNavigationIntent: Uri?) {
       navigate(deepLinkIntent)
    }

    override fun navigate(deepLinkIntent: Uri?) {
    }

    /**
     * Rejects every path, whatever its value.
     */
    override fun matchesPath(path: String): Boolean {
        return false
    }
}
