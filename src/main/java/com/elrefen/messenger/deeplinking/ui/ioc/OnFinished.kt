package com.elrefen.messenger.deeplinking.ui.ioc

import com.annimon.stream.Optional

/**
 * Written (was missing; SettingsDeepLinkHandler calls it on NavigateToSettingFromId's result): the
 * setting navigation has run by the time it returns, so [block] runs then, whether or not a setting
 * was found.
 */
internal fun <T> Optional<T>.onFinished(block: () -> Unit): Optional<T> {
  block()
  return this
}
