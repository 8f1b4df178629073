package com.elrefen.commons.ui.behaviour

/**
 * Notified when the account was removed.
 */
interface AccountRemovedListener {
  /**
   * Takes no arguments, so listeners aren't told which account was removed.
   */
  fun onAccountRemoved()
}
