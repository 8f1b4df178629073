package com.elrefen.commons.ui.adapter

import com.elrefen.commons.analytics.Screen

/**
 * Allows controlling the transition to new screens.
 */

interface ScreenTransitionController {

  /*
   Proceed to launch application Screen.
   */
  fun navigateToScreen(screen: Screen)


  /*
   Proceed to launch application Screen by name.
   */
  fun navigateToScreenName(screen: String)

}
