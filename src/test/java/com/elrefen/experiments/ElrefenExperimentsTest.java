/*
 * Drives ElrefenExperimentsAPI with an account id the test can change. It feeds in several
 * experiment lists, then inspects the shared preferences file those flags are written to. Each
 * refresh is made with a fixed second argument of 0. The stored keys are checked after all
 * refreshes, and again after the session's clear listeners are notified.
 */
package com.elrefen.experiments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.annimon.stream.Optional;
import com.elrefen.messenger.core.operations.apiResponse.experiments.Experiment;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.session.MessengerSession;
import com.elrefen.messenger.session.currentuser.CurrentUserUpdateDispatcher;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The session's experiments are kept per account and wiped when the session is cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ElrefenExperimentsTest {

  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * The assertions read this file directly, so the test expects the API's keys to land here.
   */
  private final SharedPreferences stored = context.getSharedPreferences("experiments", Context.MODE_PRIVATE);
  /**
   * A one-element array, so the anonymous repository reads the current value on each call. Setting
   * it to null makes getCurrentAccountId return an empty Optional.
   */
  private final String[] account = {"a1"};
  private final MessengerSession session = new MessengerSession(null, null, null, null, null, null);
  /**
   * Only the repository's current account id is overridden and most collaborators are null, so the
   * test relies on the exercised paths not touching them.
   */
  private final ElrefenExperimentsAPI experiments = new ElrefenExperimentsAPI(context, session, null,
      new MultiAccountRepository(null, null, new CurrentUserUpdateDispatcher(),
          null, null, null, null, null, null, null, null, null, null, null, null, null, null, null) {
        @Override public Optional<String> getCurrentAccountId() {
          return Optional.ofNullable(account[0]);
        }
      }, null);

  private static Experiment experiment(String id, boolean logging, boolean eligible) {
    Experiment experiment = new Experiment();
    experiment.id = id;
    experiment.logging = logging;
    experiment.eligible = eligible;
    return experiment;
  }

  @Test public void theLatestExperimentsReplaceTheAccountsFlagsUntilTheSessionIsCleared() {
    // Experiment 7 is logged but not eligible, and experiment 8 is eligible but not logged. The
    // second refresh sends only 8 with both flags true, which replaces these values.
    experiments.refreshExperiments(Arrays.asList(experiment("7", true, false), experiment("8", false, true)), 0);
    experiments.refreshExperiments(Collections.singletonList(experiment("8", true, true)), 0);
    experiments.refreshExperiments(Collections.emptyList(), 0);
    account[0] = null;
    experiments.refreshExperiments(Collections.singletonList(experiment("9", true, true)), 0);

    // Two keys remain, both for experiment 8 under account a1. Each key joins the flag name, the
    // experiment id and the account id, as in experiment_logging8a1. Neither the empty refresh nor
    // the refresh without an account changed them.
    assertEquals(2, stored.getAll().size());
    assertTrue(stored.getBoolean("experiment_logging8a1", false) && stored.getBoolean("experiment_eligible8a1", false));

    // Notifying the session's clear listeners makes the API wipe the file.
    session.notifySessionClearListeners();
    assertTrue(stored.getAll().isEmpty());
  }
}
