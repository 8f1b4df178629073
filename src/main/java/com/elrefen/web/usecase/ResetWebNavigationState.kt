/*
 * Wipes WebView state: web storage, the app_webview folder in the app data directory, then cookies
 * through CookieProcessor.
 */
package com.elrefen.web.usecase

import android.content.Context
import android.webkit.WebStorage
import com.elrefen.ioc.ForApplication
import com.elrefen.web.CookieProcessor
import java.io.File
import javax.inject.Inject

open class ResetWebNavigationState @Inject constructor(
        private val cookieProcessor: CookieProcessor,
        @ForApplication private val context: Context) {

    /**
     * walkBottomUp deletes children before their folder, so each folder is empty when its own
     * delete runs.
     */
    open fun clearWebData() {
        WebStorage.getInstance().deleteAllData()
        (File(context.applicationInfo.dataDir + "/app_webview/"))
                .walkBottomUp()
                .forEach { it.delete() }
        cookieProcessor.clearCookies()
    }
}
