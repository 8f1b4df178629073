/*
 * Rewrites a deep link that uses the app's custom scheme into the standard deep-linking scheme and
 * returns any other URI unchanged.
 */
package com.elrefen.messenger.deeplinking

import android.net.Uri
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import javax.inject.Inject

open class DeepLinkSchemeValidator @Inject constructor(private val resourceProvider: ResourceProvider) {

    open fun replaceCustomScheme(uri: Uri): Uri {
        var fixUri = uri
        if (resourceProvider.getString(R.string.deep_linking_custom_scheme) == uri.scheme) {
            fixUri = Uri.parse(uri.toString().replace(
                resourceProvider.getString(R.string.deep_linking_custom_scheme) + "://",
                resourceProvider.getString(R.string.deep_linking_scheme) + "://", false))
        }
        return fixUri
    }
}
