/*
 * Opens a resolved URL through UrlNavigator as a fullscreen modal, launched from the activity that
 * the ForActivity provider returns.
 */
package com.elrefen.explore.resolveurl.usecase

import android.app.Activity
import com.elrefen.ioc.ForActivity
import com.elrefen.web.action.UrlNavigator
import javax.inject.Inject
import javax.inject.Provider

open class OpenResolvedUrl @Inject constructor(
    @ForActivity private val activityProvider: Provider<Activity>,
    private val urlNavigator: UrlNavigator
) {
    open fun open(url: String) {
        urlNavigator
            .createNavigationBuilder(url)
            .fullscreen()
            .asModal()
            .launch(activityProvider.get())
    }
}
