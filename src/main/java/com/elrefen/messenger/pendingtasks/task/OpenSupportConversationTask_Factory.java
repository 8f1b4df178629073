/*
 * Builds an OpenSupportConversationTask from a repository provider and a completion-marker
 * provider.
 */
package com.elrefen.messenger.pendingtasks.task;

import com.elrefen.messenger.pendingtasks.interactor.MarkPendingTaskAsCompleted;
import com.elrefen.messenger.pendingtasks.repository.OpenSupportConversationTaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenSupportConversationTask_Factory
    implements Factory<OpenSupportConversationTask> {
  /**
   * Both provider fields are public and are not assigned here, so they must be set before get
   * runs.
   */
  public Provider<OpenSupportConversationTaskRepository> openSupportConversationTaskRepositoryProvider;
  public Provider<MarkPendingTaskAsCompleted> markTaskCompletedProvider;

  @Override
  public OpenSupportConversationTask get() {
    // Creates a new task on every call.
    return new OpenSupportConversationTask(openSupportConversationTaskRepositoryProvider.get(), markTaskCompletedProvider.get());
  }
}
