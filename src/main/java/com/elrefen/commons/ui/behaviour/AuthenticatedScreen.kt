package com.elrefen.commons.ui.behaviour

/**
 * Behaviour to ensure that a screen requires authentication or not and act accordingly
 */
interface AuthenticatedScreen {
  /**
   * Returns no result; any reaction to missing authentication happens inside the implementation.
   */
  fun ensureAuthenticated()
}
