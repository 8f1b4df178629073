/*
 * Exposes the SupportChatInfoDataSource interface by handing a SupportChatInfoDataSourceAdapter
 * from adapterProvider to the module's provideSupportChatInfoDataSource method.
 */
package com.elrefen.core.adapter.support;

import com.elrefen.chat.data.SupportChatInfoDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportModule_ProvideSupportChatInfoDataSourceFactory implements Factory<SupportChatInfoDataSource> {
  public final SupportModule module;

  public final Provider<SupportChatInfoDataSourceAdapter> adapterProvider;

  public SupportModule_ProvideSupportChatInfoDataSourceFactory(SupportModule module,
      Provider<SupportChatInfoDataSourceAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SupportChatInfoDataSource get() {
    // The adapter is resolved before the module runs; a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideSupportChatInfoDataSource(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
