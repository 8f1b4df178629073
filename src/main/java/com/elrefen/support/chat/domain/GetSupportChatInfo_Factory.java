/*
 * Constructs a GetSupportChatInfo from the support chat repository. Unlike most domain factories
 * here, this one receives its provider through the constructor and keeps it final, so get() can be
 * called right after construction.
 */
package com.elrefen.support.chat.domain;

import com.elrefen.support.chat.data.SupportChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSupportChatInfo_Factory implements Factory<GetSupportChatInfo> {
  public final Provider<SupportChatRepository> supportChatRepositoryProvider;

  public GetSupportChatInfo_Factory(
      Provider<SupportChatRepository> supportChatRepositoryProvider) {
    this.supportChatRepositoryProvider = supportChatRepositoryProvider;
  }

  @Override
  public GetSupportChatInfo get() {
    return new GetSupportChatInfo(supportChatRepositoryProvider.get());
  }
}
