/*
 * Implements the acquisition feature's ExternalNavigator. Dagger builds it with the
 * activity-qualified context, the URL navigator, the feature navigator and the current-screen use
 * case.
 */
package com.elrefen.messenger.acquisition

import android.app.Activity
import android.content.Context
import com.elrefen.acquisition.ExternalNavigator
import com.elrefen.acquisition.Navigator
import com.elrefen.acquisition.domain.SetCurrentScreen
import com.elrefen.ioc.ForActivity
import com.elrefen.web.action.UrlNavigator
import javax.inject.Inject

class ExternalNavigatorAdapter @Inject constructor(
    @ForActivity context: Context,
    urlNavigator: UrlNavigator,
    navigator: Navigator,
    setCurrentScreen: SetCurrentScreen
) : ExternalNavigator {
    /**
     * The cast throws ClassCastException during construction if the bound context is not an
     * Activity.
     */
    init {
        // The injected context is expected to be an Activity
        context as Activity
    }
}
