/*
 * Wraps Uri.parse so URL parsing can be injected.
 */
package com.elrefen.web

import android.net.Uri
import javax.inject.Inject

class UriParser @Inject constructor() {
    fun parse(url: String): Uri = Uri.parse(url)
}
