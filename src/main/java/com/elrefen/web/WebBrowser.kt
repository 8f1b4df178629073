/*
 * Abstracts a web view for callers. It covers loading and navigation, history, script injection
 * and evaluation, transition configuration and the resume, pause and destroy lifecycle.
 */
package com.elrefen.web

import android.os.Message
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import com.annimon.stream.Optional

interface WebBrowser {
    fun loadBaseUrl(url: String)
    fun loadUrl(url: String)
    fun loadFallbackUrl(defaultUrl: String)
    fun navigateTo(url: String)
    /**
     * May return null, so callers must handle the case with no current page.
     */
    fun getCurrentUrl(): String?
    fun getHistoryList(): WebBackForwardList
    fun handleNewWindow(resultMsg: Message)
    fun reload()
    fun goForward()
    fun goBack()
    fun canNavigateBack(): Boolean
    fun stopLoading()
    fun clearHistory()
    fun clearHistoryStack()
    fun injectScript(script: String)
    fun resumeWebView()
    fun pauseWebView()
    fun destroyWebView()
    fun applyTransitionConfiguration(webTransitionConfiguration: WebTransitionConfiguration)
    fun evaluateJavascript(js: String, resultCallback: ValueCallback<String>?)
    /**
     * The result is an Optional, so an implementation may report that no view is present.
     */
    fun findWebView(): Optional<View>
}
