/*
 * Builds a new SupportChatInfoDataSourceAdapter on each get() call from two injected dependencies,
 * a DeferredFactory and a GetSupportChatInfo. Both providers are resolved again on every call.
 */
package com.elrefen.core.adapter.support;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.support.chat.domain.GetSupportChatInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportChatInfoDataSourceAdapter_Factory implements Factory<SupportChatInfoDataSourceAdapter> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<GetSupportChatInfo> getSupportChatInfoProvider;

  public SupportChatInfoDataSourceAdapter_Factory(Provider<DeferredFactory> deferredFactoryProvider,
      Provider<GetSupportChatInfo> getSupportChatInfoProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.getSupportChatInfoProvider = getSupportChatInfoProvider;
  }

  @Override
  public SupportChatInfoDataSourceAdapter get() {
    // The arguments follow the adapter constructor's order: the deferred factory first, then the
    // chat info use case.
    return new SupportChatInfoDataSourceAdapter(deferredFactoryProvider.get(), getSupportChatInfoProvider.get());
  }
}
