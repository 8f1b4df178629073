package com.elrefen.messenger.settings.ui.adapter

/**
 * Told the position of the row tapped in the account switcher list.
 */
interface OnAccountSwitcherClickListener {
  fun onAccountSelected(accountId: Int)
}
