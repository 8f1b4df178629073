package com.elrefen.common.datasource.ioc;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrefen.ioc.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Opens the preferences file of one account: each user id gets its own file, so accounts never
 * share preferences.
 */
@Singleton
public class SharedPreferencesForUserProvider {

  private static final String PREFERENCES_PREFIX = "user_preferences_";

  public final Context context;

  @Inject
  public SharedPreferencesForUserProvider(@ForApplication Context context) {
    this.context = context;
  }

  public SharedPreferences get(String userId) {
    return context.getSharedPreferences(PREFERENCES_PREFIX + userId, Context.MODE_PRIVATE);
  }
}
