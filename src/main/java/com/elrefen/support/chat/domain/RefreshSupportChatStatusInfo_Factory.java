/*
 * Creates a RefreshSupportChatStatusInfo from the support chat repository. The provider is fixed
 * at construction and only resolved inside get(), so each call receives whatever repository
 * instance the provider supplies at that time.
 */
package com.elrefen.support.chat.domain;

import com.elrefen.support.chat.data.SupportChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshSupportChatStatusInfo_Factory implements Factory<RefreshSupportChatStatusInfo> {
  public final Provider<SupportChatRepository> supportChatRepositoryProvider;

  public RefreshSupportChatStatusInfo_Factory(
      Provider<SupportChatRepository> supportChatRepositoryProvider) {
    this.supportChatRepositoryProvider = supportChatRepositoryProvider;
  }

  @Override
  public RefreshSupportChatStatusInfo get() {
    return new RefreshSupportChatStatusInfo(supportChatRepositoryProvider.get());
  }
}
