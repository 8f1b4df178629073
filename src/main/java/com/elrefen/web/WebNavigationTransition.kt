package com.elrefen.web

/** What loading a URL does to the web section's windows (WebNavigationCoordinator.resolveTransition). */
enum class WebNavigationTransition {
    KEEP_ON_SAME_WINDOW,
    KEEP_ON_SAME_WINDOW_AND_CLEAR_HISTORY,
    OPEN_NEW_WINDOW,
    OPEN_TOP_MODE,
    CLOSE_WINDOW,
    OPEN_IN_EXTERNAL_BROWSER,
    EXTERNAL_RENEW_SESSION,
    RENEW_SESSION,
    DOWNLOAD,
    SHOW_ERROR
}
