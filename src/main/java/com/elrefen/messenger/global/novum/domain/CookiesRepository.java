package com.elrefen.messenger.global.novum.domain;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.storage.CookiesStorage;

import javax.inject.Inject;

/** Clears the login flow's web cookies, so the next OpenID Connect login starts without a session. */
public class CookiesRepository {

  public final CookiesStorage cookiesStorage;
  public final DeferredFactory deferredFactory;

  @Inject
  public CookiesRepository(CookiesStorage cookiesStorage, DeferredFactory deferredFactory) {
    this.cookiesStorage = cookiesStorage;
    this.deferredFactory = deferredFactory;
  }

  public Promise<Void, Void, Void> clearCookies() {
    Deferred<Void, Void, Void> deferred = deferredFactory.build();
    cookiesStorage.clear();
    return deferred.resolve(null);
  }
}
