/*
 * Persists per-account experiment flags, a logging and an eligibility boolean per experiment, in
 * the private "experiments" SharedPreferences file, and wipes them. refreshExperiments resolves
 * the current account and, for a non-empty list, hands a copy to storeExperiments.
 * storeExperiments first drops that account's old keys through clearExperimentsFor and then writes
 * the new ones. The constructor registers the instance with the session, so a session clear
 * empties the whole file through clearExperiments. The store, per-account clear and clear-all
 * methods are synchronized on the instance, so no two of them run at once.
 */
package com.elrefen.experiments;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.core.operations.apiResponse.experiments.Experiment;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.session.MessengerSession;
import com.elrefen.messenger.session.SessionClearListener;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.messenger.util.TimeProvider;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ElrefenExperimentsAPI implements SessionClearListener {

    public final Context context;
    public final MessengerSession messengerSession;
    public final MultiAccountRepository multiAccountRepository;

    @Inject
    public ElrefenExperimentsAPI(@ForApplication final Context context,
            final MessengerSession messengerSession, final TimeProvider mTimeProvider,
            final MultiAccountRepository multiAccountRepository,
            final AppUtils appUtils) {
        this.context = context;
        this.messengerSession = messengerSession;
        this.multiAccountRepository = multiAccountRepository;
        // A session clear reaches onSessionCleared and wipes the flags of every account, not just
        // the current one.
        this.messengerSession.addSessionClearListener(this);
    }

    public void refreshExperiments(final List<Experiment> experiments, final long timeMilis) {

        // With no current account nothing happens. A null or empty list also leaves the stored
        // flags untouched instead of clearing them.
        multiAccountRepository.getCurrentAccountId().ifPresent(
                accountId -> {
                    if (experiments != null && !experiments.isEmpty()) {
                        // A copy is stored so that later changes to the caller's list cannot
                        // disturb the loop in storeExperiments.
                        storeExperiments(accountId, new CopyOnWriteArrayList<>(experiments));
                    }
                }
                                                      );
    }

    public synchronized void clearExperiments() {
        SharedPreferences preferences = context
                .getSharedPreferences("experiments", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    @Override
    public void onSessionCleared() {
        clearExperiments();
    }

    /**
     * Replaces rather than merges one account's flags.
     */
    public final synchronized void storeExperiments(final String accountId,
            final List<Experiment> experiments) {
        // Clearing first means an experiment missing from the new list loses its old flags.
        // Example: ids 1 and 2 are stored and the new list holds only id 1, so afterwards only id
        // 1's two keys remain.
        clearExperimentsFor(accountId);
        if (experiments != null && !experiments.isEmpty()) {
            SharedPreferences.Editor editor = context.getSharedPreferences(
                    "experiments", Context.MODE_PRIVATE).edit();
            for (Experiment experiment : experiments) {
                // Keys concatenate prefix, experiment id and account id with no separator.
                // Example: id 7 with account "acc" gives experiment_logging7acc and
                // experiment_eligible7acc.
                editor.putBoolean("experiment_logging" + experiment.getId() + accountId,
                        experiment.isLogging());
                editor.putBoolean(
                        "experiment_eligible" + experiment.getId() + accountId,
                        experiment.isEligible());
            }
            // One apply commits every key of the batch together.
            editor.apply();
        }
    }

    public final synchronized void clearExperimentsFor(final String accountId) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences("experiments", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null account clears every entry. Otherwise this removes each flag key that ends with
        // the account id.
        if (accountId != null) {
            Map<String, ?> allEntries = sharedPreferences.getAll();
            for (String key : allEntries.keySet()) {
                if ((key.startsWith("experiment_logging") || key.startsWith("experiment_eligible"))
                        && key.endsWith(accountId)) {
                    // Removals go through the editor, not through the map from getAll, and take
                    // effect at the apply() below.
                    editor.remove(key);
                }
            }
        } else {
            editor.clear();
        }
        editor.apply();
    }
}
