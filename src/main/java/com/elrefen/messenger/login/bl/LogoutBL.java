/*
 * Tears down the signed-in state on a background job dispatcher and reports the outcome through a
 * promise. logout records the reason with analytics and runs the full teardown, which also closes
 * the server session, resets main navigation, deletes the database and clears the log file.
 * logoutWithoutSession skips those steps and instead locks storages while the teardown runs.
 * performLogout guards both with an atomic flag, queues the steps on jobDispatcher, and in a
 * finally block resets the queues, stops the dispatcher and settles the promise. start starts the
 * dispatcher again after a teardown has stopped it.
 */
package com.elrefen.messenger.login.bl;

import com.elrefen.accountwidget.action.UpdateAccountWidgetAction;
import com.elrefen.android.SystemInformationProvider;
import com.elrefen.chat.ElrefenChat;
import com.elrefen.commons.concurrent.BackgroundJobsMonitor;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.log.Logger;
import com.elrefen.core.navigation.domain.ResetMainNavigation;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.DroidAgent;
import com.elrefen.messenger.login.network.CloseSessionRequest;
import com.elrefen.messenger.login.task.DeleteDatabaseTask;
import com.elrefen.messenger.login.task.PauseRepositories;
import com.elrefen.messenger.login.task.ResetRepositories;
import com.elrefen.messenger.login.task.ShutdownSystemStatisticsTracker;
import com.elrefen.messenger.migration.usecase.CleanUpLegacyCredentials;
import com.elrefen.messenger.notifications.MessengerNotificationManager;
import com.elrefen.messenger.notifications.fcm.domain.UnsubscribeFromPush;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsObserver;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsStates;
import com.elrefen.messenger.session.MessengerSession;
import com.elrefen.messenger.theme.domain.LoadApplicationTheme;
import com.elrefen.neo.core.Neo;
import com.elrefen.social.facebook.FacebookLogin;
import com.elrefen.statistics.analytics.LogoutDevelopmentAnalyticsTracker;
import com.elrefen.statistics.analytics.LogoutReason;
import com.elrefen.statistics.analytics.usecase.ClearUserProperties;
import com.elrefen.storage.StoragesLockStatus;
import com.elrefen.web.usecase.ResetWebNavigationState;
import com.elrefen.web.usecase.StopLoadingWebViews;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Every collaborator is injected through the constructor and kept in a public field; only
 * notificationsObserver and running are non-final.
 */
public class LogoutBL {

    public final SystemInformationProvider systemInformationProvider;
    public final MessengerNotificationManager notificationManager;
    public final UnsubscribeFromPush unsubscribeFromPush;
    public final ElrefenChat elrefenChat;
    public final JobDispatcher jobDispatcher;
    public final Neo neo;
    public final NotificationsStates notificationsStates;
    public final ShutdownSystemStatisticsTracker shutdownStatisticsTracker;
    public final ResetRepositories resetRepositories;
    public final DeleteDatabaseTask deleteDatabaseTask;
    public final BusQueue primaryBusQueue;
    public final BusQueue secondaryBusQueue;
    public final BackgroundJobsMonitor backgroundJobsMonitor;
    public final DeferredFactory deferredFactory;
    public final MessengerSession messengerSession;
    public final StoragesLockStatus storagesLockStatus;
    public final DroidAgent droidAgent;
    public final ResetWebNavigationState resetWebNavigationState;
    public final StopLoadingWebViews stopLoadingWebViews;
    public final ResetMainNavigation resetMainNavigation;
    public final FacebookLogin facebookLogin;
    public final UpdateAccountWidgetAction updateAccountWidgetAction;
    public final LoadApplicationTheme loadApplicationTheme;
    public final PauseRepositories pauseRepositories;
    public final LogoutDevelopmentAnalyticsTracker analyticsTracker;

    /**
     * Non-final unlike its neighbours, but only the constructor assigns it here; the job uses it
     * to clear active notifications.
     */
    public NotificationsObserver notificationsObserver;
    public final CleanUpLegacyCredentials cleanUpLegacyCredentials;
    public final ClearUserProperties clearUserProperties;
    /**
     * Becomes true when performLogout wins its compare-and-set and goes back to false only as the
     * last step of the job's finally block, so it spans the whole teardown, including settling the
     * promise.
     */
    public AtomicBoolean running;

    /**
     * Parameter order differs from field declaration order, which matters because
     * LogoutBL_Factory.get passes its arguments by position; the two BusQueue parameters can be
     * told apart only by position.
     */
    @Inject
    public LogoutBL(MessengerNotificationManager notificationManager,
                    UnsubscribeFromPush unsubscribeFromPush,
                    SystemInformationProvider systemInformationProvider,
                    ElrefenChat elrefenChat, JobDispatcher jobDispatcher,
                    NotificationsStates notificationsStates, Neo neo,
                    ShutdownSystemStatisticsTracker shutdownStatisticsTracker,
                    NotificationsObserver notificationsObserver, ResetRepositories resetRepositories,
                    DeleteDatabaseTask deleteDatabaseTask, BusQueue primaryBusQueue,
                    BusQueue secondaryBusQueue, BackgroundJobsMonitor backgroundJobsMonitor,
                    DeferredFactory deferredFactory, MessengerSession messengerSession,
                    StoragesLockStatus storagesLockStatus, DroidAgent droidAgent,
                    ResetWebNavigationState resetWebNavigationState, StopLoadingWebViews stopLoadingWebViews,
                    ResetMainNavigation resetMainNavigation, FacebookLogin facebookLogin,
                    UpdateAccountWidgetAction updateAccountWidgetAction,
                    LogoutDevelopmentAnalyticsTracker analyticsTracker,
                    CleanUpLegacyCredentials cleanUpLegacyCredentials,
                    ClearUserProperties clearUserProperties,
                    LoadApplicationTheme loadApplicationTheme,
                    PauseRepositories pauseRepositories) {
        this.systemInformationProvider = systemInformationProvider;
        this.notificationManager = notificationManager;
        this.unsubscribeFromPush = unsubscribeFromPush;
        this.elrefenChat = elrefenChat;
        this.jobDispatcher = jobDispatcher;
        this.neo = neo;
        this.notificationsStates = notificationsStates;
        this.shutdownStatisticsTracker = shutdownStatisticsTracker;
        this.notificationsObserver = notificationsObserver;
        this.resetRepositories = resetRepositories;
        this.deleteDatabaseTask = deleteDatabaseTask;
        this.primaryBusQueue = primaryBusQueue;
        this.secondaryBusQueue = secondaryBusQueue;
        this.backgroundJobsMonitor = backgroundJobsMonitor;
        this.deferredFactory = deferredFactory;
        this.messengerSession = messengerSession;
        this.storagesLockStatus = storagesLockStatus;
        this.droidAgent = droidAgent;
        this.resetWebNavigationState = resetWebNavigationState;
        this.stopLoadingWebViews = stopLoadingWebViews;
        this.resetMainNavigation = resetMainNavigation;
        this.facebookLogin = facebookLogin;
        this.updateAccountWidgetAction = updateAccountWidgetAction;
        this.analyticsTracker = analyticsTracker;
        this.cleanUpLegacyCredentials = cleanUpLegacyCredentials;
        this.clearUserProperties = clearUserProperties;
        this.loadApplicationTheme = loadApplicationTheme;
        this.pauseRepositories = pauseRepositories;

        // Starts false so the first performLogout call on this instance wins the compare-and-set.
        running = new AtomicBoolean(false);
    }

    /**
     * The reason is tracked before performLogout runs, so it is recorded even when the attempt is
     * rejected because another logout is already running.
     */
    public Promise<Void, LogoutAttemptError, Void> logout(LogoutReason reason) {
        analyticsTracker.trackLogout(reason);
        return performLogout(true);
    }

    /**
     * Passing false locks storages for the teardown and skips CloseSessionRequest, the navigation
     * reset, database deletion and log file clearing.
     */
    public Promise<Void, LogoutAttemptError, Void> logoutWithoutSession() {
        return performLogout(false);
    }

    /**
     * Deletes the database for the given login through deleteUserDatabase, unlike the
     * argument-less deleteDatabase call made during a full logout.
     */
    public void deleteDatabase(String login) {
        deleteDatabaseTask.deleteUserDatabase(login);
    }

    // Only one logout runs at a time; a concurrent attempt is rejected right away.
    public final Promise<Void, LogoutAttemptError, Void> performLogout(final boolean logout) {
        // Created before the guard check so both branches hand back the same object; the caller
        // gets it at once while the work happens later on jobDispatcher.
        final Deferred<Void, LogoutAttemptError, Void> deferred = deferredFactory.create();
        // Example: the first call sees false, sets true and queues the job; a second call made
        // before the job's final running.set(false) sees true and goes to the else branch.
        if (running.compareAndSet(false, true)) {
            // The body runs later on the dispatcher, so performLogout returns before any teardown
            // step has run.
            jobDispatcher.post(new Runnable() {
                @Override
                public void run() {
                    // Steps run in this order; if one throws, the rest of the try block is
                    // skipped, but the finally block still resets state, settles the promise and
                    // clears running before the exception leaves run.
                    try {
                        stopLoadingWebViews.sendStopLoadingBroadcast();
                        if (!logout) {
                            // Only the session-less variant locks storages; the matching unlock is
                            // in the finally block, so it happens even if a later step throws.
                            storagesLockStatus.lock();
                        }
                        droidAgent.stop();
                        elrefenChat.disconnect();
                        notificationManager.cancelAll();
                        notificationsObserver.clearActiveNotifications();
                        // Notifications are disabled only after existing ones are cancelled and
                        // cleared and before the push unsubscribe.
                        notificationsStates.setEnabled(false);
                        unsubscribeFromPush.execute();
                        resetWebNavigationState.clearWebData();
                        if (logout) {
                            // Only a full logout sends CloseSessionRequest through neo, built from
                            // the device id, and then resets the main navigation items.
                            neo.execute(new CloseSessionRequest(systemInformationProvider.getDeviceId()));
                            resetMainNavigation.resetItems();
                        }
                        // Repositories are reset and then paused; resumeAll in the finally block
                        // runs even if an earlier step threw before pauseAll was reached.
                        resetRepositories.resetAll();
                        pauseRepositories.pauseAll();
                        shutdownStatisticsTracker.shutdown();
                        facebookLogin.reset();
                        cleanUpLegacyCredentials.execute();
                        clearUserProperties.execute();
                    } finally {
                        // Both bus queues are reset before the dispatcher is stopped, whatever
                        // happened in the try block.
                        primaryBusQueue.reset();
                        secondaryBusQueue.reset();
                        // The result of stopping the dispatcher alone decides whether the promise
                        // resolves or rejects; an exception from the try block does not change it.
                        boolean success = jobDispatcher.stop();
                        backgroundJobsMonitor.reset();
                        // Session data is cleared for both variants; only a full logout then
                        // deletes the database and clears Logger.recorder's log file.
                        messengerSession.clearSessionData();
                        if (logout) {
                            deleteDatabaseTask.deleteDatabase();
                            Logger.recorder.clearLogFile();
                        }
                        // Paired with pauseAll, and it runs before storages are unlocked in the
                        // session-less variant.
                        pauseRepositories.resumeAll();
                        if (!logout) {
                            storagesLockStatus.unlock();
                        }
                        // The theme is reloaded after session data is cleared and storages are
                        // unlocked.
                        loadApplicationTheme.loadApplicationTheme();
                        // Resolves with null when the dispatcher stopped, otherwise rejects with
                        // LogoutAttemptError(false); the false marks a failed attempt, unlike the
                        // true used for a rejected concurrent call.
                        deferred.resolveOrReject(success, null, new LogoutAttemptError(false));
                        // Cleared last, so a new performLogout cannot start until this attempt's
                        // promise has been settled.
                        running.set(false);
                    }
                }
            });
        } else {
            // A concurrent call queues nothing and rejects at once with LogoutAttemptError(true).
            deferred.reject(new LogoutAttemptError(true));
        }
        return deferred;
    }

    /**
     * Calls jobDispatcher.start, which undoes the stop made at the end of each performLogout job.
     */
    public void start() {
        jobDispatcher.start();
        // Refreshes the account widget, passing null as the argument.
        updateAccountWidgetAction.updateWidget(null);
    }
}
