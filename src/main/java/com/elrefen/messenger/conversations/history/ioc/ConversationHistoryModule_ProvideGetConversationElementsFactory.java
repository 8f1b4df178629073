/*
 * Supplies GetConversationElements by passing an interactor from its provider through the module's
 * @Provides method and rejecting a null result.
 */
package com.elrefen.messenger.conversations.history.ioc;

import com.elrefen.messenger.conversations.history.interactor.GetConversationElements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationHistoryModule_ProvideGetConversationElementsFactory implements Factory<GetConversationElements> {
  public ConversationHistoryModule module;
  public Provider<GetConversationElementsInteractor> interactorProvider;

  /**
   * Being static, it needs no factory instance; checkNotNull throws NullPointerException with the
   * given message when the module returns null.
   */
  public static GetConversationElements provideGetConversationElements(ConversationHistoryModule module, GetConversationElementsInteractor interactor) {
    GetConversationElements elements = module.provideGetConversationElements(interactor);
    Preconditions.checkNotNull(elements, "Cannot return null from a non-@Nullable @Provides method");
    return elements;
  }

  @Override
  public GetConversationElements get() {  
    // Both module and interactorProvider must be set beforehand, and the provider is queried again
    // on each call.
    return provideGetConversationElements(module, interactorProvider.get());
  }
}
