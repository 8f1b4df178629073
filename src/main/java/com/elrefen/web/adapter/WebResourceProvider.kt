package com.elrefen.web.adapter

/** Texts the web layer shows that live in the app's resources. */
interface WebResourceProvider {
    fun getPageLoadErrorTitle(): String
}
