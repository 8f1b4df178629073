package com.elrefen.web.adapter

/**
 * Keeps the account status the web page reports (the app implements it outside the web module).
 */
interface SaveAccountStatus {
    fun save(status: String?, reason: String?)
}
