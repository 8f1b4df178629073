/*
 * Dagger factory that builds a new ClearCookiesInteractor on every get() call, using whatever
 * CookiesRepository the held provider returns at that moment.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.messenger.global.novum.domain.CookiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearCookiesInteractor_Factory implements Factory<ClearCookiesInteractor> {
  /**
   * There is no constructor, so this must be assigned before the first get(), which dereferences
   * it.
   */
  public Provider<CookiesRepository> cookiesRepositoryProvider;

  @Override
  public ClearCookiesInteractor get() {
    return new ClearCookiesInteractor(cookiesRepositoryProvider.get());
  }
}
