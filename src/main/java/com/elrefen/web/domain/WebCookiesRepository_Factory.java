/*
 * Assembles a WebCookiesRepository from SharedPreferences, Credentials and a
 * SystemInformationProvider. Each comes from a provider passed to the constructor and kept in a
 * final field. get() fetches all three again on every call and passes them to the repository
 * constructor, so each call returns a separate repository whose sharing of these dependencies
 * depends on the providers.
 */
package com.elrefen.web.domain;

import android.content.SharedPreferences;

import com.elrefen.android.SystemInformationProvider;
import com.elrefen.commons.auth.Credentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebCookiesRepository_Factory implements Factory<WebCookiesRepository> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;
  public final Provider<Credentials> credentialsProvider;
  public final Provider<SystemInformationProvider> systemInformationProvider;

  public WebCookiesRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Credentials> credentialsProvider,
      Provider<SystemInformationProvider> systemInformationProvider) {
     this.sharedPreferencesProvider = sharedPreferencesProvider;
     this.credentialsProvider = credentialsProvider;
     this.systemInformationProvider = systemInformationProvider;
  }

  @Override
  public WebCookiesRepository get() {
    return new WebCookiesRepository(sharedPreferencesProvider.get(), credentialsProvider.get(), systemInformationProvider.get());
  }
}
