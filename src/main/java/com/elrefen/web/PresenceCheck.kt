package com.elrefen.web

import android.os.Handler
import com.elrefen.web.adapter.GetWebConfiguration
import javax.inject.Inject

/** The web section's presence check (built with WebBL; its checks are not called yet). */
class PresenceCheck @Inject constructor(
    private val webBrowser: WebBrowser,
    private val webConfiguration: GetWebConfiguration,
    private val handler: Handler,
    private val navigationCoordinator: WebNavigationCoordinator
)
