/*
 * Hosts a WebView for one web section and lends it to the web layer. onCreateView configures the
 * WebView and hands the fragment to webBL. onViewCreated restores the saved page or loads the
 * configured URL, then settles any waiting ready promise, and the lifecycle callbacks pause,
 * resume and destroy the WebView alongside the fragment. Page loads end in hideProgress or
 * showLoadingError, which report to pageLoadListener, and gallery or camera results return to the
 * chrome client's file chooser.
 */
package com.elrefen.messenger.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.annimon.stream.Optional
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.deferred.Deferred
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.ioc.IoCFragment
import com.elrefen.messenger.R
import com.elrefen.messenger.opencamera.CapturedPhoto
import com.elrefen.messenger.ui.activity.AndroidHandlerJavascriptInterface
import com.elrefen.messenger.ui.activity.ElrefenWebViewJavascriptInterface
import com.elrefen.messenger.ui.fragment.ioc.WebNavigationFragmentModule
import com.elrefen.web.CookieProcessor
import com.elrefen.web.ElrefenWebViewClient
import com.elrefen.web.ToolbarState
import com.elrefen.web.WebBL
import com.elrefen.web.WebBrowser
import com.elrefen.web.WebNavigationPermissionHandler
import com.elrefen.web.WebNavigationResultHandler
import com.elrefen.web.WebNavigationView
import com.elrefen.web.WebTransitionConfiguration
import com.elrefen.web.client.ElrefenWebChromeClient
import com.elrefen.web.ui.WebUIConfiguration
import dagger.Subcomponent
import javax.inject.Inject

/**
 * A web section: loads the configuration's URL in a WebView with the session's cookies applied,
 * and is the WebBrowser and WebNavigationView the web screens drive. The page's links and loads go
 * through the app's web clients, and its scripts reach the app through two JavaScript interfaces
 * (WEB_VIEW_INTERFACE and ANDROID_HANDLER_INTERFACE).
 */
class WebNavigationFragment : BaseFragment(), WebBrowser, WebNavigationView {

    @Inject
    lateinit var cookieProcessor: CookieProcessor
    @Inject
    lateinit var webBL: WebBL
    @Inject
    lateinit var webViewClient: ElrefenWebViewClient
    @Inject
    lateinit var webChromeClient: ElrefenWebChromeClient
    @Inject
    lateinit var webViewJavascriptInterface: ElrefenWebViewJavascriptInterface
    @Inject
    lateinit var androidHandlerJavascriptInterface: AndroidHandlerJavascriptInterface
    @Inject
    lateinit var webNavigationPermissionHandler: WebNavigationPermissionHandler
    @Inject
    lateinit var capturedPhoto: CapturedPhoto
    @Inject
    lateinit var webNavigationResultHandler: WebNavigationResultHandler

    /**
     * Set in onCreateView and cleared in destroyWebView; null outside the view's lifetime, so
     * WebView calls made then are skipped.
     */
    private var webView: WebView? = null
    private var progressView: ProgressBar? = null
    private var errorView: TextView? = null
    /**
     * Changed by setTopBarVisible and by a toolbar state's top-bar override, read only by
     * configureLayout.
     */
    private var topBarVisible = false
    /**
     * Created on the first readyPromise call and shared by later calls; onViewCreated resolves it
     * if it was asked for before the views existed.
     */
    private var readyDeferred: Deferred<Unit, Throwable, Unit>? = null
    /** Told how each page load ends: true when the page loaded, false when it failed. */
    var pageLoadListener: ((Boolean) -> Unit)? = null

    /**
     * Read from the arguments on each access; null when there are no arguments or no configuration
     * in them.
     */
    private val configuration: WebUIConfiguration?
        get() = arguments?.getSerializable(EXTRA_UI_CONFIGURATION) as WebUIConfiguration?

    override fun createInjector(activity: IoCActivity): Injector<out IoCFragment> =
        activity.injectorOfType(InjectionComponentProvider::class.java)
            .webNavigationFragmentInjectionComponent(WebNavigationFragmentModule(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no flag, the fragment takes no part in the options menu.
        setHasOptionsMenu(arguments?.getBoolean(HAS_OPTIONS_MENU) ?: false)
    }

    /**
     * The lint warning for enabling JavaScript is silenced; the two interfaces added below are
     * only reachable from script.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_web_navigation, container, false)
        progressView = view.findViewById(R.id.web_navigation_progress)
        errorView = view.findViewById(R.id.web_navigation_error)
        webView = view.findViewById<WebView>(R.id.web_navigation_web_view).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // The injected clients are set on the WebView, so link handling and chrome events such
            // as the file chooser go through them.
            webViewClient = this@WebNavigationFragment.webViewClient
            webChromeClient = this@WebNavigationFragment.webChromeClient
            addJavascriptInterface(webViewJavascriptInterface, WEB_VIEW_INTERFACE)
            addJavascriptInterface(androidHandlerJavascriptInterface, ANDROID_HANDLER_INTERFACE)
        }
        // From here on webBL drives this fragment as its navigation view.
        webBL.webNavigationView = this
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh start, or a saved state the WebView could not restore (restoreState returns
        // null), loads the configured URL; a restored page keeps its own history and is not
        // reloaded.
        if (savedInstanceState == null || webView?.restoreState(savedInstanceState) == null) {
            configuration?.url?.let { loadBaseUrl(it) }
        }
        // Settles a readyPromise asked for before the views existed; one already resolved is left
        // alone.
        readyDeferred?.takeIf { it.isPending }?.resolve(Unit)
    }

    /** The answer to a permission the page's web handlers asked for. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The request code is passed on as an index; the permission names and grant results are
        // not read here.
        webNavigationPermissionHandler.checkPermissionByIndex(requestCode)
    }

    /** The photo the page's file chooser asked for, picked or taken, goes back to the page (null if cancelled). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val chosen = resultCode == Activity.RESULT_OK
        when (requestCode) {
            // Anything but RESULT_OK hands the chooser null, so a cancelled pick still answers the
            // page.
            PICK_IMAGE_FROM_GALLERY_REQUEST -> webChromeClient.onFileChosen(data?.data?.takeIf { chosen })
            // The photo comes from capturedPhoto, not from the intent, again only on RESULT_OK.
            TAKE_PHOTO_REQUEST -> webChromeClient.onFileChosen(capturedPhoto.contentUri?.takeIf { chosen })
            else -> if (!webNavigationResultHandler.handleActivityResult(requestCode, resultCode, data)) {
                // Only results that neither request code nor the result handler claims reach the
                // base class.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The page and its history go into the bundle that onViewCreated restores from.
        webView?.saveState(outState)
    }

    override fun onResume() {
        super.onResume()
        resumeWebView()
    }

    override fun onPause() {
        // The WebView is paused before the fragment's own pause, the reverse of onResume's order.
        pauseWebView()
        super.onPause()
    }

    override fun onDestroyView() {
        // Destroyed before the view is torn down; afterwards webView is null and later calls on it
        // are skipped.
        destroyWebView()
        super.onDestroyView()
    }

    /** Resolved once the fragment's views exist (at once when they already do). */
    fun readyPromise(deferredFactory: DeferredFactory): Promise<Unit, Throwable, Unit> {
        // Built once and kept, so every caller gets the same promise.
        val deferred = readyDeferred ?: deferredFactory.build<Unit, Throwable, Unit>().also { readyDeferred = it }
        // When the views already exist it resolves now; otherwise onViewCreated resolves it.
        if (webView != null && deferred.isPending) {
            deferred.resolve(Unit)
        }
        return deferred.promise()
    }

    /** The section shown with its top bar (below the action bar), or over the whole screen. */
    fun configureLayout(onFullscreen: () -> Unit, onNotFullScreen: () -> Unit) {
        // A missing configuration or withTopBar counts as true: with topBarVisible true and no
        // configuration, onFullscreen runs, while withTopBar false always runs onNotFullScreen.
        if (topBarVisible && configuration?.withTopBar != false) onFullscreen() else onNotFullScreen()
    }

    fun setTopBarVisible(visible: Boolean) {
        topBarVisible = visible
    }

    /** The session was renewed: the page loads again with the new cookies. */
    fun refreshLayout() {
        // The cookie processor runs before the reload, in the same order loadBaseUrl uses.
        cookieProcessor.observeCookieChanges()
        reload()
    }

    /** Goes back in the page's history when it can; false leaves the back press to the activity. */
    fun canGoBack(): Boolean {
        // False when there is no history or no view; otherwise the step back is taken here and the
        // back press counts as handled.
        if (!canNavigateBack()) return false
        goBack()
        return true
    }

    override fun loadBaseUrl(url: String) {
        // Any earlier error view is hidden and the spinner shown before the load starts;
        // hideProgress or showLoadingError ends it.
        cookieProcessor.observeCookieChanges()
        showWebContent()
        progressView?.visibility = View.VISIBLE
        webView?.loadUrl(url)
    }

    override fun loadUrl(url: String) {
        // Unlike loadBaseUrl, this leaves the cookie processor, the error view and the spinner as
        // they are.
        webView?.loadUrl(url)
    }

    override fun loadFallbackUrl(defaultUrl: String) = loadBaseUrl(defaultUrl)

    override fun navigateTo(url: String) = loadUrl(url)

    override fun getCurrentUrl(): String? = webView?.url

    /**
     * Uses a non-null assertion, so it throws when called without a view.
     */
    override fun getHistoryList(): WebBackForwardList = webView!!.copyBackForwardList()

    override fun handleNewWindow(resultMsg: Message) {
        (resultMsg.obj as? WebView.WebViewTransport)?.let {
            it.webView = webView
            resultMsg.sendToTarget()
        }
    }

    override fun reload() {
        webView?.reload()
    }

    override fun goForward() {
        webView?.goForward()
    }

    override fun goBack() {
        webView?.goBack()
    }

    override fun canNavigateBack(): Boolean = webView?.canGoBack() ?: false

    override fun stopLoading() {
        webView?.stopLoading()
    }

    override fun clearHistory() {
        webView?.clearHistory()
    }

    override fun clearHistoryStack() = clearHistory()

    override fun injectScript(script: String) = evaluateJavascript(script, null)

    override fun resumeWebView() {
        webView?.onResume()
    }

    override fun pauseWebView() {
        webView?.onPause()
    }

    override fun destroyWebView() {
        webView?.destroy()
        webView = null
    }

    override fun applyTransitionConfiguration(webTransitionConfiguration: WebTransitionConfiguration) {
        loadUrl(webTransitionConfiguration.url)
    }

    override fun evaluateJavascript(js: String, resultCallback: ValueCallback<String>?) {
        webView?.evaluateJavascript(js, resultCallback)
    }

    override fun findWebView(): Optional<View> = Optional.ofNullable(webView)

    override fun showLoadingError() {
        pageLoadListener?.invoke(false)
        hideProgress()
        // The error text takes the web content's place; the next loadBaseUrl shows the content
        // again and hides the error.
        hideWebContent()
        errorView?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressView?.visibility = View.GONE
        pageLoadListener?.invoke(true)
    }

    override fun updateToolbar(toolbarState: ToolbarState) {
        // Each override changes the toolbar only when it is set; the page title wins over the
        // fixed title.
        toolbarState.withTopBarOverride?.let { topBarVisible = it }
        (toolbarState.pageTitleOverride ?: toolbarState.fixedTitleOverride)?.let { setTitle(it) }
        toolbarState.subtitleOverride?.let { setSubtitle(it) }
    }

    override fun showWebContent() {
        errorView?.visibility = View.GONE
        webView?.visibility = View.VISIBLE
    }

    override fun hideWebContent() {
        webView?.visibility = View.GONE
    }

    @Subcomponent(modules = [WebNavigationFragmentModule::class])
    @FragmentSingleton
    interface InjectionComponent : Injector<WebNavigationFragment>

    interface InjectionComponentProvider {
        fun webNavigationFragmentInjectionComponent(module: WebNavigationFragmentModule): InjectionComponent
    }

    companion object {
        private const val HAS_OPTIONS_MENU = "has_options_menu"
        private const val EXTRA_UI_CONFIGURATION = "extra_ui_configuration"
        /** The request codes the gallery and the camera are started with for the page's file chooser. */
        private const val PICK_IMAGE_FROM_GALLERY_REQUEST = 215
        private const val TAKE_PHOTO_REQUEST = 214
        /** The names the page's scripts reach the two JavaScript interfaces under. */
        const val WEB_VIEW_INTERFACE = "ElrefenWebView"
        const val ANDROID_HANDLER_INTERFACE = "AndroidHandler"

        /** The arguments are WebNavigationFragmentBuilder's: the configuration and the options-menu flag. */
        @JvmStatic
        fun newInstance(args: Bundle): WebNavigationFragment = WebNavigationFragment().apply { arguments = args }
    }
}
