/*
 * Two checks on the main screen's navigation helpers. The first shows that HasPendingTaskToExecute
 * and MarkShouldShowPendingTask talk to each other only through the PendingTaskState they share.
 * The second shows that MainNavigationEmptyView answers an action request with a promise that is
 * already resolved.
 */
package com.elrefen.core.navigation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrefen.core.navigation.presenter.HasPendingTaskToExecute;
import com.elrefen.core.navigation.presenter.MarkShouldShowPendingTask;
import com.elrefen.core.navigation.presenter.PendingTaskState;
import com.elrefen.core.navigation.view.MainNavigationEmptyView;
import com.elrefen.deferred.DeferredFactory;
import org.junit.Test;

/** The main screen's pending-task flag and the detached view it falls back to. */
public class MainNavigationPendingTaskTest {

  @Test public void aTaskMarkedToShowIsReportedAsPending() {
    PendingTaskState state = new PendingTaskState();
    HasPendingTaskToExecute hasPendingTask = new HasPendingTaskToExecute(state);
    assertFalse(hasPendingTask.hasPendingTask());

    // The same state instance is passed to both use cases, so a mark made through one is seen
    // through the other.
    new MarkShouldShowPendingTask(state).markShouldShow();

    assertTrue(hasPendingTask.hasPendingTask());
  }

  @Test public void theDetachedViewAnswersEveryActionAsDone() {
    MainNavigationEmptyView view = new MainNavigationEmptyView(new DeferredFactory());

    // The promise is already resolved when requestAction returns, with no job or looper step run
    // in between.
    assertTrue(view.requestAction("account://dashboard").isResolved());
  }
}
