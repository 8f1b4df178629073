/*
 * Stores the initial navigation section name as a string under one fixed key in an
 * account-qualified SharedPreferences, and returns empty when no value has been written.
 */
package com.elrefen.core.navigation.config.storage;

import android.content.SharedPreferences;

import com.annimon.stream.Optional;
import com.elrefen.commons.storage.AccountDependant;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SPMainNavigationConfigStorage {
  private static final String PREF_MAIN_NAVIGATION_INITIAL_SECTION =
      "prefs.main_navigation_initial_section";
  public final SharedPreferences preferences;

  @Inject
  public SPMainNavigationConfigStorage(@AccountDependant SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public void saveInitialSection(String section) {
    // apply() updates the in-memory preferences at once and writes to disk in the background, so a
    // following read already sees the new value.
    preferences.edit().putString(PREF_MAIN_NAVIGATION_INITIAL_SECTION, section).apply();
  }

  public Optional<String> getInitialSection() {
    // The null default turns a missing key into Optional.empty().
    return Optional.ofNullable(preferences.getString(PREF_MAIN_NAVIGATION_INITIAL_SECTION, null));
  }
}
