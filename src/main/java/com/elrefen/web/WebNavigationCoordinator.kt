/*
 * Decides how the embedded web view moves between navigation modes as URLs load. Each URL is
 * resolved to a WebNavigationMode through GetWebNavigationModeForUrl and compared by name with the
 * modes of the configured section URLs and with those held in a WebNavigationStack. initialize or
 * setNavigationStack must run first to create the stack. resolveTransition then picks a
 * WebNavigationTransition for each next URL, updates the stack's current mode and rewrites the
 * flags (clear history, keep open, reload action, restoring) that callers read afterwards. Load
 * delays and redirect URLs come from the same stack and the selected section index.
 */
package com.elrefen.web

import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import com.annimon.stream.Optional
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.web.adapter.GetWebConfiguration
import com.elrefen.web.domain.WebNavigationMode
import com.elrefen.web.usecase.GetWebNavigationModeForUrl
import javax.inject.Inject

@FragmentSingleton
open class WebNavigationCoordinator
@Inject
constructor(
    private val getWebNavigationModeForUrl: GetWebNavigationModeForUrl,
    private val getWebConfiguration: GetWebConfiguration,
    private val currentSectionState: CurrentSectionState,
    private val secureUriValidator: SecureUriValidator
) {
    // Set only by setNavigationStack, directly or through initialize; any method reading the stack
    // before that throws UninitializedPropertyAccessException.
    private lateinit var navigationStack: WebNavigationStack

    private var currentSectionName: String? = null
    private var keepOpen = false
    private var clearHistory = false

    private var reloadAction: String? = null

    private var restoring = false
    // Presentation of the mode chosen in initialize; resolveTransition reads it so that a
    // flow-presentation mode reached from a modal start is not treated as an internal redirection.
    private var currentModeName: String = "modal"

    open fun setNavigationStack(navigationStack: WebNavigationStack) {
        this.navigationStack = navigationStack
    }

    // Returns the URL's mode name only when some configured section URL resolves to a mode of the
    // same name. If the URL and the second section URL both resolve to account, the result holds
    // account; with no match it is empty.
    open fun getSectionModeName(url: String): Optional<String> {
        val transitionModeName = getWebNavigationModeForUrl.resolveMode(url).name
        val sectionUrl = getWebConfiguration.execute().sectionUrls.firstOrNull {
            transitionModeName == getWebNavigationModeForUrl.resolveMode(it).name
        }
        return MediaSessionCompat.toOptional<String>(sectionUrl).map { transitionModeName }
    }

    fun getCurrentSectionName() = currentSectionName

    /**
     * Removes the trailing / from a path, and the / from the beginning of the path. Examples:
     *
     * "/example/test/".normalizePath() -> "example/test"
     * "example/test".normalizePath() -> "example/test"
     * "/example/test".normalizePath() -> "example/test"
     * "example/test/".normalizePath() -> "example/test"
     */
    private fun String?.normalizePath(): String? {
        return this?.let { url ->
            url.removeSuffix("/").removePrefix("/")
        }
    }

    open fun isInCurrentSection(url: String) =
        navigationStack.currentMode.name == getWebNavigationModeForUrl.resolveMode(url).name

    // Keeps the configured reload URL only while the current mode is a top mode and the reload URL
    // resolves to the current mode's name.
    open fun findUrlInCurrentMode(): Optional<String> {
        val sectionUrl = getWebConfiguration.execute().reloadUrl
        return MediaSessionCompat.toOptional<String>(sectionUrl).filter { url ->
            navigationStack.currentMode.isTopMode && isInCurrentSection(url)
        }
    }

    open fun isRestoring() = restoring

    fun isClearHistory() = clearHistory

    fun isKeepOpen() = keepOpen

    open fun getNavigationStack() = navigationStack

    open fun isCurrentModeModal() = navigationStack.currentMode.isTopMode

    open fun isCurrentModeRoot() = navigationStack.currentMode.isBlockingPageLoading

    open fun isCurrentModeExternal() = navigationStack.currentMode.keepTitle

    open fun isReloadEnabled() = getWebConfiguration.execute().resetWebNavigationStateOnReload

    open fun isCurrentModeOverlay() = navigationStack.currentMode.isTopBar

    open fun isCurrentModeBrowser() = navigationStack.currentMode.name == "browser"

    open fun isCurrentModeDelayed() = navigationStack.currentMode.waitForJsEventDelay > 0

    open fun isConfiguredUrl(url: String): Boolean {
        val renewSessionUrl = getWebConfiguration.execute().externalRenewSessionUrl ?: return false
        return Uri.parse(renewSessionUrl)?.let { configUri ->
            Uri.parse(url)?.let { uri ->
                configUri.scheme == uri.scheme &&
                    configUri.host == uri.host &&
                    configUri.path.normalizePath() == uri.path.normalizePath()
            }
        } ?: false
    }

    open fun setRestoring(restoring: Boolean) {
        this.restoring = restoring
    }

    open fun getReloadAction(): Optional<String> {
        return Optional.ofNullable(reloadAction)
    }

    // A stay mode falls back to a new internal mode. With a previous stack, the mode is pushed
    // onto the stack returned by cloneStack; otherwise a fresh stack starts from it. The mode's
    // presentation and fixed title seed currentModeName and currentSectionName.
    open fun initialize(initialUrl: String, navigationStack: WebNavigationStack?) {
        var mode: WebNavigationMode? = getWebNavigationModeForUrl.resolveMode(initialUrl)
        if (mode?.name == "stay") {
            mode = null
        }
        mode = mode ?: WebNavigationMode("internal")
        if (navigationStack != null) {
            val newStack = navigationStack.cloneStack()
            setNavigationStack(newStack)
            newStack.pushMode(mode)
        } else {
            setNavigationStack(WebNavigationStack(mode))
        }
        currentModeName = mode.presentation
        currentSectionName = mode.fixedTitle
    }

    /**
     * Returns 0 when the current mode is the selected account section, or when that section is not
     * concurrent and the current mode is the first concurrent section.
     */
    open fun getLoadDelay(): Long {
        // This local shadows the currentModeName field.
        val currentModeName = navigationStack.currentMode.name
        val currentModeDelay = getCurrentlySelectedAccountSection().filter { it.name == currentModeName }
        if (currentModeDelay.isPresent()) {
            return 0
        }
        // If no section is selected or the selected one has no concurrent delay, the first section
        // with a positive delay loads without waiting. Sections [a: 0, b: 500], selected 0,
        // current b gives 0; current c with delay 300 gives 300.
        val onLoadFinishDelay = getCurrentlySelectedAccountSection().filter { it.concurrentLoadDelay > 0 }
        if (!onLoadFinishDelay.isPresent()) {
            val urls = getWebConfiguration.execute().sectionUrls
            val modes = urls.map { getWebNavigationModeForUrl.resolveMode(it) }
            val concurrentDelay = modes.firstOrNull { it.concurrentLoadDelay > 0 }
            val currentMode = MediaSessionCompat.toOptional<WebNavigationMode>(concurrentDelay).filter { it.name == navigationStack.currentMode.name }
            if (currentMode.isPresent()) {
                return 0
            }
        }
        return navigationStack.currentMode.concurrentLoadDelay
    }

    /**
     * Returns the time the app must wait for a JS event before taking an
     * action. 0 means no wait time.
     */
    open fun getCurrentModeDelay(): Long {
        return navigationStack.currentMode.waitForJsEventDelay
    }

    // With a renew-session URL, returns its scheme, authority, path and query plus urlTarget, and
    // fallbackUrl when a section URL exists. Otherwise returns only that section URL, or null with
    // no sections.
    open fun getRedirectUrl(redirectUrl: String): String? {
        val webConfiguration = getWebConfiguration.execute()
        return if (webConfiguration.externalRenewSessionUrl != null) {
            val externalUri: Uri = Uri.parse(webConfiguration.externalRenewSessionUrl)
            val externalUrl = Uri.Builder()
                .scheme(externalUri.scheme)
                .authority(externalUri.authority)
                .encodedPath(externalUri.path)
                .encodedQuery(externalUri.encodedQuery)
                .appendQueryParameter("urlTarget", redirectUrl)
                .apply {
                    val fallbackLink = findCurrentSectionUrl(webConfiguration.sectionUrls)
                    if (fallbackLink != null) {
                        appendQueryParameter("fallbackUrl", fallbackLink)
                    }
                }
                .build()
            externalUrl.toString()
        } else {
            findCurrentSectionUrl(webConfiguration.sectionUrls)
        }
    }

    open fun resolveTransition(
        nextUrl: String,
        redirection: Boolean,
        fromBack: Boolean
    ): WebNavigationTransition {
        // True for a non-redirect internal link, unless the start mode presents as modal and the
        // next mode presents as a flow.
        val isInternalRedirection = { nextMode: WebNavigationMode ->
            nextMode.name == "internal" && !redirection &&
                (currentModeName != "modal" || nextMode.presentation != "flow")
        }

        // Branch order matters: top modes first, then a browser current mode, internal links, same
        // mode, a mode absent from the stack, and last a mode already on it. Stack [internal,
        // account] with a redirected non-top URL resolving to internal gives CLOSE_WINDOW.
        val getNextTransition = { currentMode: WebNavigationMode, nextMode: WebNavigationMode ->
            when {
                nextMode.isTopMode -> {
                    if (currentMode.isTopMode) {
                        WebNavigationTransition.KEEP_ON_SAME_WINDOW_AND_CLEAR_HISTORY
                    } else {
                        WebNavigationTransition.OPEN_TOP_MODE
                    }
                }
                currentMode.name == "browser" -> {
                    WebNavigationTransition.KEEP_ON_SAME_WINDOW
                }
                isInternalRedirection(nextMode) -> {
                    WebNavigationTransition.OPEN_NEW_WINDOW
                }
                nextMode.name == currentMode.name -> {
                    WebNavigationTransition.KEEP_ON_SAME_WINDOW
                }
                !navigationStack.containsModeNamed(nextMode.name) -> {
                    WebNavigationTransition.OPEN_NEW_WINDOW
                }
                else -> {
                    WebNavigationTransition.CLOSE_WINDOW
                }
            }
        }
        val isSameWindowTransition = { transition: WebNavigationTransition ->
            transition == WebNavigationTransition.KEEP_ON_SAME_WINDOW ||
                transition == WebNavigationTransition.KEEP_ON_SAME_WINDOW_AND_CLEAR_HISTORY
        }
        val nextMode = getWebNavigationModeForUrl.resolveMode(nextUrl)
        val transition = when {
            // Checked before any mode name, so an insecure URL goes to the external browser, when
            // configured so, even if its mode is internal.
            !secureUriValidator.isSecure(Uri.parse(nextUrl)) && getWebConfiguration.execute().loadUnknownDomainsExternally ->
                WebNavigationTransition.OPEN_IN_EXTERNAL_BROWSER
            nextMode.name == "external" ->
                WebNavigationTransition.OPEN_IN_EXTERNAL_BROWSER
            nextMode.name == "stay" ->
                WebNavigationTransition.KEEP_ON_SAME_WINDOW
            nextMode.name == "external_renew_session" ->
                WebNavigationTransition.EXTERNAL_RENEW_SESSION
            nextMode.name == "download" ->
                WebNavigationTransition.DOWNLOAD
            nextMode.name == "renew_session" ->
                WebNavigationTransition.RENEW_SESSION
            nextMode.name == "error" ->
                WebNavigationTransition.SHOW_ERROR
            else ->
                getNextTransition(navigationStack.currentMode, nextMode)
        }
        // && binds tighter than ||: a same-window transition replaces the current mode when it is
        // not browser and the next is not stay, or whenever the call comes from back navigation.
        if (isSameWindowTransition(transition) && (navigationStack.currentMode.name != "browser" && nextMode.name != "stay" || fromBack)) {
            navigationStack.replaceCurrentMode(nextMode)
            nextMode.fixedTitle?.let {
                currentSectionName = it
            }
        }
        // Recomputed on every call; keepOpen and reloadAction below are likewise overwritten.
        clearHistory = transition == WebNavigationTransition.KEEP_ON_SAME_WINDOW_AND_CLEAR_HISTORY
        // Once true, restoring stays true here until setRestoring(false) is called.
        if (!isRestoring()) {
            setRestoring(nextMode.dismissOnBack)
        }
        keepOpen = nextMode.refreshOnClose
        reloadAction = nextMode.refreshActionOptional.orElse(null)
        return transition
    }

    // Prefers the URL whose mode shares the stack root's name, then the first URL; null only for
    // an empty list.
    fun findCurrentSectionUrl(urls: List<String>): String? {
        return urls.firstOrNull { url ->
            navigationStack.rootMode.name == getWebNavigationModeForUrl.resolveMode(url).name
        } ?: urls.firstOrNull()
    }

    // An index outside the section list, negative included, yields an empty result through
    // getOrNull.
    fun getCurrentlySelectedAccountSection(): Optional<WebNavigationMode> {
        return MediaSessionCompat.toOptional<String>(getWebConfiguration.execute().sectionUrls.getOrNull(currentSectionState.getSelectedSectionIndex())).map { getWebNavigationModeForUrl.resolveMode(it) }
    }
}
