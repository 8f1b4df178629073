/*
 * Display operations for a web screen: error, progress, toolbar and content visibility.
 */
package com.elrefen.web

interface WebNavigationView {
    fun showLoadingError()

    fun hideProgress()

    fun updateToolbar(toolbarState: ToolbarState)

    fun showWebContent()

    fun hideWebContent()

}
