package com.elrefen.web.adapter

/**
 * Shares a file or a text from a web section (ShareActionAdapter implements it).
 */
interface ShareAction {
    fun share(shareInfo: ShareInfo)
}
