package com.elrefen.messenger.global.novum.domain;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.storage.CookiesStorage;

import javax.inject.Inject;

/**
 * The web login's cookies; clearing them starts every OpenID Connect page from a clean session.
 */
public class CookiesRepository {

  public final CookiesStorage cookiesStorage;
  public final DeferredFactory deferredFactory;

  @Inject
  public CookiesRepository(CookiesStorage cookiesStorage, DeferredFactory deferredFactory) {
    this.cookiesStorage = cookiesStorage;
    this.deferredFactory = deferredFactory;
  }

  public Promise<Void, Void, Void> clearCookies() {
    Deferred<Void, Void, Void> deferred = deferredFactory.createDeferred();
    cookiesStorage.clearCookies(() -> deferred.resolve(null));
    return deferred;
  }
}
