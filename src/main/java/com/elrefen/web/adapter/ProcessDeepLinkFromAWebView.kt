package com.elrefen.web.adapter

import android.net.Uri

/** Processes a deep link opened from a web section; true when it was handled. */
interface ProcessDeepLinkFromAWebView {
    fun handle(uri: Uri): Boolean
}
