/*
 * Opens a URI string through the URL navigator and launches it from the injected activity. The
 * force flag is passed as the internal routing setting.
 */
package com.elrefen.messenger.deeplinking.ui.action

import android.app.Activity

import com.elrefen.ioc.ForActivity
import com.elrefen.web.action.UrlNavigator

import javax.inject.Inject

class OpenAsWebViewActionCommand @Inject constructor(
    @ForActivity private val activity: Activity,
    private val urlNavigator: UrlNavigator
) {

    fun open(uri: String, force: Boolean) {
        urlNavigator.createNavigationBuilder(uri)
            .setInternalRouting(force)
            .launch(activity)
    }
}
