/*
 * Stores the install-app link under one key in the preferences injected with @AccountDependant.
 * Saving writes the value through an editor, and reading turns a missing entry into an empty
 * Optional.
 */
package com.elrefen.messenger.share.config

import android.content.SharedPreferences

import com.annimon.stream.Optional
import com.elrefen.commons.storage.AccountDependant

import javax.inject.Inject

class ShareConfigRepository @Inject constructor(
  @AccountDependant private val preferences: SharedPreferences
) {
  fun saveInstallAppUrl(installAppUrl: String?) {
    val editor = preferences.edit()
    // Passing null removes the key, so a later read returns an empty Optional.
    editor.putString(PREF_INSTALL_APP_URL, installAppUrl)
    // apply writes to disk in the background, but a read right after this already sees the new
    // value.
    editor.apply()
  }

  fun getInstallAppUrl(): Optional<String> {
    return Optional.ofNullable(preferences.getString(PREF_INSTALL_APP_URL, null))
  }

  companion object {
    private const val PREF_INSTALL_APP_URL = "share.install_app_url"
  }
}
