/*
 * Builds a new AccountWidgetApiClient on each get() from its Neo and DeferredFactory providers,
 * which must be assigned first.
 */
package com.elrefen.accountwidget.data.api;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountWidgetApiClient_Factory implements Factory<AccountWidgetApiClient> {
  public  Provider<Neo> neo;

  public  Provider<DeferredFactory> deferredFactory;

  @Override
  public AccountWidgetApiClient get() {
    return new AccountWidgetApiClient(neo.get(), deferredFactory.get());
  }
}
