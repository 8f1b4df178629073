/*
 * Forwards both navigation calls, by Screen value or by screen name, unchanged to the messenger
 * ScreenTransitionController. This lets commons code trigger navigation without depending on that
 * class.
 */
package com.elrefen.core.adapter.commons

import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.ui.adapter.ScreenTransitionController
import javax.inject.Inject

class ScreenTransitionControllerAdapter @Inject constructor(
    private val screenTransitionController: com.elrefen.messenger.ui.ScreenTransitionController
) : ScreenTransitionController {
    override fun navigateToScreen(currentScreen: Screen) {
        screenTransitionController.navigateToScreen(currentScreen)
    }

    override fun navigateToScreenName(currentScreenName: String) {
        screenTransitionController.navigateToScreenName(currentScreenName)
    }
}
