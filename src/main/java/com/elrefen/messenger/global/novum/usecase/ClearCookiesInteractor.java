/*
 * Implements the ClearCookies use case by handing the call to the injected CookiesRepository and
 * returning its promise as is.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.CookiesRepository;

import javax.inject.Inject;

public class ClearCookiesInteractor implements ClearCookies {

  public final CookiesRepository cookiesRepository;

  @Inject
  public ClearCookiesInteractor(CookiesRepository cookiesRepository) {
    this.cookiesRepository = cookiesRepository;
  }

  @Override public Promise<Void, Void, Void> execute() {
    // Nothing is chained onto the repository promise, so its outcome reaches the caller unchanged.
    return cookiesRepository.clearCookies();
  }
}
