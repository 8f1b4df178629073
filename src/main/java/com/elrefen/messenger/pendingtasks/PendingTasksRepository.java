/*
 * Keeps a cached list of TaskRepository objects for pending tasks and decides when to refresh it.
 * fetchRepositories first runs a refresh check on the JobDispatcher. When a refresh is due, it
 * joins the repositories resolved from taskTypes with those named by the API, stores the next
 * refresh time, and swaps in a new list. Otherwise, or when the check fails, it resolves with the
 * current list. removeRepository and resetRefreshTime change the cached list and stored timestamp
 * that this check reads.
 */
package com.elrefen.messenger.pendingtasks;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.DonePipe;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailPipe;
import com.elrefen.deferred.MultipleResults;
import com.elrefen.deferred.OneResult;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pendingtasks.domain.TaskRepository;
import com.elrefen.messenger.pendingtasks.domain.TaskType;
import com.elrefen.messenger.pendingtasks.network.GetPendingTasksResponse;
import com.elrefen.messenger.pendingtasks.network.PendingTaskApiClient;
import com.elrefen.messenger.pendingtasks.network.PendingTasksApiClientException;
import com.elrefen.messenger.pendingtasks.storage.PendingTasksStorage;
import com.elrefen.messenger.util.TimeProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;


@Singleton
public class PendingTasksRepository {

  public final JobDispatcher jobDispatcher;
  public final TimeProvider timeProvider;
  public final DeferredFactory deferredFactory;
  public final DeferredManager deferredManager;
  public final PendingTaskApiClient apiClient;
  public final PendingTasksRepositoriesFactory repositoriesFactory;
  public final PendingTasksStorage storage;
  /**
   * Not final: removeRepository and fetchRepositories replace the list object, and
   * fetchRepositories returns the new object to callers.
   */
  public volatile List<TaskRepository> repositories = new ArrayList<>();
  /**
   * Each fetch resolves these types into local repositories. The list's size is also the minimum
   * cache size below which the refresh check forces a refresh.
   */
  public final List<TaskType> taskTypes = new ArrayList<>();

  @Inject
  public PendingTasksRepository(
      PendingTasksRepositoriesFactory repositoriesFactory,
      TimeProvider timeProvider,
      PendingTaskApiClient pendingTaskApiClient,
      PendingTasksStorage storage,
      JobDispatcher jobDispatcher,
      DeferredFactory deferredFactory,
      DeferredManager deferredManager) {
    this.repositoriesFactory = repositoriesFactory;
    this.timeProvider = timeProvider;
    apiClient = pendingTaskApiClient;
    this.storage = storage;
    this.jobDispatcher = jobDispatcher;
    this.deferredFactory = deferredFactory;
    this.deferredManager = deferredManager;
  }

  /**
   * Replaces the list instead of mutating it, so lists already returned to callers keep their
   * contents. For example, with three task types and three cached repositories, removing one
   * leaves two, so the next fetchRepositories refreshes.
   */
  public void removeRepository(TaskType taskType) {
    repositories =
        Stream.of(repositories)
            .filter(repository -> !taskType.equals(repository.getType()))
            .collect(Collectors.toList());
  }

  /**
   * A timestamp of 0 makes currentTimeMillis() < getTimestamp() false, so the next refresh check
   * reports a refresh is due.
   */
  public void resetRefreshTime() {
    storage.setTimestamp(0L);
  }

  public Promise<List<TaskRepository>, Void, Void> fetchRepositories() {
    return jobDispatcher
        .submit(
            // Refresh when repositories are missing or the stored refresh time is absent or reached.
            () ->
                repositories.size() < taskTypes.size()
                    || !(storage.hasPendingTask()
                        && timeProvider.currentTimeMillis() < storage.getTimestamp()),
            JobConfig.DEFAULT)
        .then(
            (DonePipe)
                (Done.Pipe.Immediately<Boolean, Object, Object, Object>)
                    doRefresh -> {
                      // Both the local lookup and the API call are started before
                      // deferredManager.when joins them. The join then waits for both promises.
                      if (doRefresh) {
                        return deferredManager
                            .when(
                                getLocalRepositories(),
                                apiClient
                                    .fetchPendingTasks()
                                    .then(
                                        (Done.Filter.Disk<GetPendingTasksResponse, List<TaskRepository>>)
                                            refreshTasks -> {
                                              List<TaskRepository> taskR = new ArrayList<>();
                                              Logger.info(
                                                  "PendingTasks",
                                                  "FROM API: Pending tasks list " + refreshTasks.getTasks());
                                              Logger.info(
                                                  "PendingTasks",
                                                  "FROM API: Refresh interval "
                                                      + refreshTasks.getRefreshIntervalInMinutes()
                                                      + " minutes");
                                              // The interval is converted from minutes to
                                              // milliseconds and added to now. For example, an
                                              // interval of 15 gives 15 * 60 * 1000 = 900000 ms
                                              // after the current time.
                                              long nextRefresh =
                                                  refreshTasks.getRefreshIntervalInMinutes() * 60 * 1000L
                                                      + timeProvider.currentTimeMillis();
                                              // The next refresh time is stored before the names
                                              // are matched, so it applies even when no returned
                                              // name matches a repository.
                                              storage.setTimestamp(nextRefresh);
                                              // Names with no matching repository are skipped.
                                              // Repeated names produce repeated entries.
                                              for (String taskString : refreshTasks.getTasks()) {
                                                Optional<TaskRepository> repositoryResponse =
                                                    repositoriesFactory.findRepositoryByName(taskString);
                                                if (repositoryResponse.isPresent()) {
                                                  taskR.add(repositoryResponse.get());
                                                }
                                              }
                                              return taskR;
                                            })
                                    .then(
                                        null,
                                        (FailPipe)
                                            (Fail.Pipe.Immediately<
                                                    PendingTasksApiClientException, Object, Object, Object>)
                                                exception -> {
                                                  // An API failure is turned into a resolved empty
                                                  // list, so the join still succeeds and the refreshed
                                                  // cache holds only the local repositories.
                                                  Deferred promise = deferredFactory.createDeferred();
                                                  promise.resolve(new ArrayList<>());
                                                  Logger.error(
                                                      "PendingTasks",
                                                      "Exception when calling pendingTasks Api: "
                                                          + exception.getLocalizedMessage());
                                                  return promise;
                                                }))
                            .then(
                                (Done.Filter.Computation<MultipleResults, List<TaskRepository>>)
                                    results -> {
                                      // Built as a new list, so lists returned earlier are
                                      // never modified while callers read them.
                                      List<TaskRepository> refreshed = new ArrayList<>();
                                      // Concatenates every result list with no de-duplication, so
                                      // a repository found both locally and through the API can
                                      // appear twice.
                                      for (OneResult result : results) {
                                        refreshed.addAll(
                                            (Collection<TaskRepository>) result.getResult());
                                      }
                                      // The cache is replaced only after both promises have
                                      // resolved and been merged.
                                      repositories = refreshed;
                                      return refreshed;
                                    },
                                FailurePassThroughFilter.INSTANCE,
                                ProgressPassThroughFilter.INSTANCE);
                      } else {
                        // No refresh is due, so callers receive the cached list object itself.
                        Deferred promise = deferredFactory.createDeferred();
                        promise.resolve(repositories);
                        return promise;
                      }
                    },
            (FailPipe)
                (Fail.Pipe.Immediately<Throwable, Object, Object, Object>)
                    throwable -> {
                      // A failed refresh check resolves with the cached list rather than
                      // propagating the failure.
                      Deferred promise = deferredFactory.createDeferred();
                      promise.resolve(repositories);
                      return promise;
                    });
  }

  /**
   * Resolves every entry of taskTypes into its repository on the JobDispatcher. Optional.get
   * throws when a type has no repository, which fails the job and hands the failure to
   * RepositoriesFailCallback.
   */
  public Promise<List<TaskRepository>, Void, Void> getLocalRepositories() {
    return jobDispatcher
        .submit(
            () ->
                    Stream.of(taskTypes)
                        .map(type -> repositoriesFactory.findRepository(type).get())
                        .collect(Collectors.toList()),
            JobConfig.DEFAULT)
        .then(null, RepositoriesFailCallback.INSTANCE);
  }
}
