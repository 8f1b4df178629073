/*
 * Dagger module that binds the pending-task interfaces to their concrete classes. Each @Provides
 * method returns the injected implementation unchanged. So a request for GetPendingTaskToExecute,
 * MarkPendingTaskAsCompleted, PendingTaskApiClient or PendingTasksStorage yields the matching
 * class, built through its own injection.
 */
package com.elrefen.messenger.pendingtasks.ioc;

import com.elrefen.messenger.pendingtasks.interactor.GetPendingTaskToExecute;
import com.elrefen.messenger.pendingtasks.interactor.MarkPendingTaskAsCompleted;
import com.elrefen.messenger.pendingtasks.network.PendingTaskApiClient;
import com.elrefen.messenger.pendingtasks.network.PendingTasksApiClientImpl;
import com.elrefen.messenger.pendingtasks.storage.PendingTasksStorage;

import dagger.Module;
import dagger.Provides;

@Module
public class PendingTaskModule {
  @Provides
  public GetPendingTaskToExecute provideGetPendingTask(GetPendingTaskToExecuteInteractor interactor) {
    return interactor;
  }

  @Provides
  public MarkPendingTaskAsCompleted provideMarkPendingTaskAsCompleted(MarkPendingTaskAsCompletedInteractor interactor) {
    return interactor;
  }

  @Provides
  public PendingTaskApiClient providePendingTaskApiClient(PendingTasksApiClientImpl clientImpl) {
    return clientImpl;
  }

  /**
   * Storage requests resolve to the key-value backed store.
   */
  @Provides
  public PendingTasksStorage providePendingTasksStorage(PendingTasksSharedPreferencesStorage storage) {
    return storage;
  }
}
