/*
 * Picks a pending task for a screen. execute fetches the task repositories, wraps each one in a
 * task that calls runForScreen with the given context, and passes the list to the deferred
 * manager's sequentiallyRunListUntilFirstDone. A repository whose run resolves true supplies the
 * resulting TaskType. A fetch failure or an empty list rejects with a plain Exception.
 */
package com.elrefen.messenger.pendingtasks.ioc;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.DonePipe;
import com.elrefen.deferred.FailPipe;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseObjectTask;
import com.elrefen.messenger.pendingtasks.PendingTasksRepository;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskRepository;
import com.elrefen.messenger.pendingtasks.domain.TaskType;
import com.elrefen.messenger.pendingtasks.interactor.GetPendingTaskToExecute;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetPendingTaskToExecuteInteractor implements GetPendingTaskToExecute {
  public ScreenContext screenContext;
  /**
   * Volatile so isCancelled on another thread sees the latest write; execute sets it back to false
   * at the start of each run.
   */
  public volatile boolean cancelled = false;
  public final PendingTasksRepository repository;
  public final DeferredFactory deferredFactory;
  public final DeferredManager deferredManager;

  @Inject
  public GetPendingTaskToExecuteInteractor(
      PendingTasksRepository repository,
      DeferredFactory deferredFactory,
      DeferredManager deferredManager) {
    this.repository = repository;
    this.deferredFactory = deferredFactory;
    this.deferredManager = deferredManager;
  }

  @Override
  public Promise<TaskType, Exception, Void> execute(ScreenContext screenContext) {
    cancelled = false;
    // Kept in a field for the public executeFirstAvailable; this run passes its own context along,
    // so a later execute call does not change it for tasks still waiting.
    this.screenContext = screenContext;
    // The fetch error is replaced by a new message-less Exception, so a failed fetch rejects the
    // same way as an empty repository list.
    return repository.fetchRepositories().then((DonePipe<List<TaskRepository>, TaskType, Exception, Void>) repositories -> executeFirstAvailable(repositories, screenContext), (FailPipe<Void, TaskType, Exception, Void>) clearFailError -> {
      Deferred<TaskType, Exception, Void> deferred = deferredFactory.build();
      deferred.reject(new Exception());
      return deferred;
    });
  }

  @Override
  public boolean isCancelled() {
    return cancelled;
  }

  // Runs each repository in turn and resolves with the type of the first one that succeeds.
  public final Promise<TaskType, Exception, Void> executeFirstAvailable(List<TaskRepository> repositories) {
    // Reads the context stored by the latest execute; before any execute call it is null, and null
    // is what runForScreen receives.
    return executeFirstAvailable(repositories, screenContext);
  }

  private Promise<TaskType, Exception, Void> executeFirstAvailable(List<TaskRepository> repositories, ScreenContext context) {
    List<PromiseObjectTask<TaskType, Exception, Void>> taskSources = new ArrayList<>();
    for (TaskRepository taskRepository : repositories) {
      // Each lambda captures its own loop variable, and runForScreen is only called when the
      // deferred manager runs that task, not while the list is built.
      taskSources
          .add(() ->
              taskRepository
                  .runForScreen(context)
                  .then(
                      (DonePipe<Boolean, TaskType, Exception, Void>)
                          result -> {
                            Deferred<TaskType, Exception, Void>
                                deferred = deferredFactory.build();
                            if (result) {
                              deferred.resolve(taskRepository.getType());
                            } else {
                              // A false result rejects just like an error, so only a true result
                              // produces a TaskType.
                              deferred.reject(new GetPendingTaskToExecuteException());
                            }
                            return deferred;
                          },
                      (FailPipe<Throwable, TaskType, Exception, Void>)
                          error -> {
                            Deferred<TaskType, Exception, Void>
                                deferred = deferredFactory.build();
                            // The original error is dropped; only the marker exception is passed
                            // on.
                            deferred.reject(new GetPendingTaskToExecuteException());
                            return deferred;
                          }));
    }

    // Zero repositories reject at once with a plain Exception and never reach the deferred
    // manager; otherwise every task goes to the manager in list order.
    return taskSources.isEmpty() ? deferredFactory.<TaskType, Exception, Void>build().reject(
        new Exception()) : deferredManager.sequentiallyRunListUntilFirstDone(null, taskSources);
  }

  public static class GetPendingTaskToExecuteException extends Exception {
  }
}
