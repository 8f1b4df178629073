/*
 * Builds a new CreateGroupInteractor on each get() call from an Executor, a DeferredFactory and a
 * GroupCreator taken from the three provider fields. The returned interactor still needs groupName
 * and participants set before it runs.
 */
package com.elrefen.messenger.conversations.groupchat.di;

import com.elrefen.chat.groupcreator.GroupCreator;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupInteractor_Factory implements Factory<CreateGroupInteractor> {
  public Provider<Executor> executorProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  public Provider<GroupCreator> groupCreatorProvider;

  @Override
  public CreateGroupInteractor get() {
    return new CreateGroupInteractor(executorProvider.get(), deferredFactoryProvider.get(), groupCreatorProvider.get());
  }
}
