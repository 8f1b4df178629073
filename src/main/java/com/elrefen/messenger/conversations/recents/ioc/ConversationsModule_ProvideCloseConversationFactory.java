/*
 * Dagger factory for the CloseConversation binding: get asks interactorProvider for a
 * CloseConversationInteractor and passes it through ConversationsModule.provideCloseConversation.
 */
package com.elrefen.messenger.conversations.recents.ioc;

import com.elrefen.messenger.conversations.closeconversation.interactor.CloseConversation;
import com.elrefen.messenger.conversations.closeconversation.ioc.CloseConversationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationsModule_ProvideCloseConversationFactory implements Factory<CloseConversation> {
  public ConversationsModule module;
  public Provider<CloseConversationInteractor> interactorProvider;

  @Override
  public CloseConversation get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(module.provideCloseConversation(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

}
