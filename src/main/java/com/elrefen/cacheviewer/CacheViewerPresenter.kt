/*
 * Passes the cached conversation list to the view on request. setView must come before
 * showConversations, or reading the lateinit view throws.
 */
package com.elrefen.cacheviewer

import javax.inject.Inject

open class CacheViewerPresenter @Inject constructor(
    val getConversationsCache: GetConversationsCache
) {

    private lateinit var view: CacheViewerView

    fun setView(view: CacheViewerView) {
        this.view = view
    }

    fun showConversations() {

            view.showConversations(getConversationsCache.conversations)
    }

}
