/*
 * Dagger factory for the EnableRealTimeNotifications binding: get fetches an
 * EnableRealTimeNotificationsInteractor from its provider and hands it to the module method.
 */
package com.elrefen.messenger.conversations.recents.ioc;

import com.elrefen.messenger.conversations.recents.interactor.EnableRealTimeNotifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationsModule_ProvideEnableRealTimeNotificationsInteractorFactory implements Factory<EnableRealTimeNotifications> {
  public ConversationsModule module;
  public Provider<EnableRealTimeNotificationsInteractor> interactorProvider;

  @Override
  public EnableRealTimeNotifications get() {
    // A null result from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(module.provideEnableRealTimeNotifications(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

}
