/*
 * Builds StartSupportChatConversation from the support chat repository and a DeferredFactory. Both
 * are resolved eagerly in get(), unlike the lazy wrapping the repository factory uses for the
 * conversation API.
 */
package com.elrefen.support.chat.domain;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.support.chat.data.SupportChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartSupportChatConversation_Factory implements Factory<StartSupportChatConversation> {
  /**
   * Both fields must be set before get().
   */
  public Provider<SupportChatRepository> supportChatRepositoryProvider;
  public Provider<DeferredFactory> deferredFactoryProvider;

  @Override
  public StartSupportChatConversation get() {
    return new StartSupportChatConversation(supportChatRepositoryProvider.get(), deferredFactoryProvider.get());
  }
}
