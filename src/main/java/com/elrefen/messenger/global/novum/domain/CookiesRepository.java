package com.elrefen.messenger.global.novum.domain;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.storage.CookiesStorage;

import javax.inject.Inject;

/** Clears the cookies the login web flow left behind. */
public class CookiesRepository {

  public final CookiesStorage cookiesStorage;
  public final DeferredFactory deferredFactory;

  @Inject
  public CookiesRepository(CookiesStorage cookiesStorage, DeferredFactory deferredFactory) {
    this.cookiesStorage = cookiesStorage;
    this.deferredFactory = deferredFactory;
  }

  /** Resolves once the storage has removed every cookie. */
  public Promise<Void, Void, Void> clearCookies() {
    final Deferred<Void, Void, Void> deferred = deferredFactory.create();
    cookiesStorage.clearCookies(() -> deferred.resolve(null));
    return deferred.promise();
  }
}
