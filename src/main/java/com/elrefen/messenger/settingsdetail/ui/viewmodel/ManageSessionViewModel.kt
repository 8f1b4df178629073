/*
 * Backs the manage-sessions screen with observable fields that the layout binds to. init installs
 * list and error callbacks, then starts two independent async loads: one for this device's session
 * and one for the other sessions. Each other session carries a command that asks for confirmation
 * and then closes it. Closing one session or all of them goes through closeSelectedSessions, which
 * removes entries only after the close call succeeds. Failures go to handleCloseError, which can
 * retry the same close after a connectivity error.
 */
package com.elrefen.messenger.settingsdetail.ui.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.annimon.stream.Optional
import com.annimon.stream.function.Consumer
import com.elrefen.commons.base.Func0
import com.elrefen.commons.base.Func1
import com.elrefen.commons.ui.databind.OnListChangedCallbackAdapter
import com.elrefen.commons.ui.databind.OnPropertyChangedCallbackAdapter
import com.elrefen.core.util.ResourceProvider
import com.elrefen.deferred.Done_UI
import com.elrefen.deferred.Fail_UI
import com.elrefen.managesessions.data.ManageSessionError
import com.elrefen.managesessions.domain.CloseSessions
import com.elrefen.managesessions.domain.GetDeviceSession
import com.elrefen.managesessions.domain.GetOtherDeviceSessions
import com.elrefen.messenger.global.FeedbackFactory
import com.elrefen.messenger.settingsdetail.ui.ManageSessionFeedbackProvider
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker
import javax.inject.Inject

class ManageSessionViewModel @Inject
constructor(
    private val feedbackProvider: ManageSessionFeedbackProvider,
    private val resourceProvider: ResourceProvider,
    private val settingsAnalyticsTracker: SettingsAnalyticsTracker,
    private val closeSessions: CloseSessions,
    private val getDeviceSession: GetDeviceSession,
    private val getOtherDeviceSessions: GetOtherDeviceSessions
) : BaseObservable() {
    val currentSession = ObservableField<DeviceSessionViewModel>()
    // Starts true so the screen shows progress before the first result arrives.
    val loading = ObservableField(true)
    val emptyState = ObservableField(false)
    val hasError = ObservableField(false)
    val hasOtherSessions = ObservableField(false)
    // Holds only the other sessions; this device's session lives in currentSession and gets no
    // close command.
    val sessions: ObservableList<DeviceSessionViewModel> = ObservableArrayList()

    fun loadDeviceSessions() {
        // When an error was showing, resetting it sets loading back to true through the callback
        // from init; ObservableField notifies only on a real change.
        hasError.set(false)
        // A null command makes hasCommand false for the current device.
        getDeviceSession.execute()
                .done(Done_UI { deviceSession -> this.currentSession.set(DeviceSessionViewModel(deviceSession, resourceProvider, null)) })
                .fail(Fail_UI { hasError.set(true) })
        // The two requests run independently: either failure sets hasError, but only this success
        // ends loading.
        getOtherDeviceSessions.execute()
                .done(Done_UI { otherSessions ->
                    sessions.clear()
                    val newSessions = mutableListOf<DeviceSessionViewModel>().apply {
                        otherSessions.forEach {
                            // The lambda receives this wrapper itself, which is the object
                            // closeSession later removes from sessions.
                            this += DeviceSessionViewModel(it, resourceProvider) { deviceSession ->
                                settingsAnalyticsTracker.trackCloseOneSessionTapped()
                                feedbackProvider.showCloseSessionDialog(deviceSession)
                                        .done(Done_UI { result ->
                                            if (result == FeedbackFactory.Result.POSITIVE) {
                                                settingsAnalyticsTracker.trackCloseOneSessionConfirmed("close_session")
                                                // Only a POSITIVE result closes the session; any
                                                // other result is tracked as cancel.
                                                closeSession(deviceSession)
                                            } else settingsAnalyticsTracker.trackCloseOneSessionConfirmed("cancel")
                                        })
                            }
                        }
                    }
                    // += becomes a single addAll, so the list callback fires once rather than once
                    // per item.
                    sessions += newSessions
                    // Set here as well because an empty list cleared and then given an empty
                    // result fires no list callback, and loading would otherwise stay true.
                    hasOtherSessions.set(otherSessions.isNotEmpty())
                    emptyState.set(otherSessions.isEmpty())
                    loading.set(false)
                })
                .fail(Fail_UI { hasError.set(true) })
    }

    fun closeSelectedSessions(sessionsToClose: List<DeviceSessionViewModel>, singleSession: DeviceSessionViewModel?) {
        // The copy is needed because closeOtherSessions passes sessions itself, which the done
        // handler removes from while iterating.
        val otherSessionsReference = ArrayList(sessionsToClose)
        // The set drops duplicate sessions before the close request.
        val deviceSessions = otherSessionsReference.map { it.deviceSession }.toSet()
        closeSessions.closeSessions(deviceSessions)
                .done(Done_UI {
                    // Each removal fires the list callback, so emptyState turns true when the last
                    // entry goes.
                    val iterator = otherSessionsReference.iterator()
                    while (iterator.hasNext()) {
                        sessions.remove(iterator.next())
                    }
                })
                .fail(Fail_UI { handleCloseError(it, singleSession) })
    }

    fun init() {
        sessions.addOnListChangedCallback(OnListChangedCallbackAdapter(Func1 { observableList: ObservableList<DeviceSessionViewModel> ->
            hasOtherSessions.set(observableList.isNotEmpty())
            emptyState.set(observableList.isEmpty())
            loading.set(false)
        }))
        // An error ends the loading state; clearing it shows loading again
        hasError.addOnPropertyChangedCallback(OnPropertyChangedCallbackAdapter(Func0 {
            // Keeps loading as the inverse of hasError; a null value changes nothing.
            hasError.get()?.let { loading.set(!it) }
        }))
        // Loads only after both callbacks exist; each call to init adds another pair of callbacks.
        loadDeviceSessions()
    }

    fun onScreenClosed() {
        settingsAnalyticsTracker.trackSessionsManagementMenuTapped()
    }

    fun closeSession(deviceSession: DeviceSessionViewModel) {
        // Passing the same wrapper as singleSession makes a connectivity retry close only this
        // one.
        closeSelectedSessions(listOf(deviceSession), deviceSession)
    }

    fun closeOtherSessions() {
        settingsAnalyticsTracker.trackCloseAllSessionsTapped()
        feedbackProvider.showCloseOtherDialog()
                .done(Done_UI { result ->
                    if (result == FeedbackFactory.Result.POSITIVE) {
                        settingsAnalyticsTracker.trackCloseAllSessionsConfirmed("close_session")
                        // The null singleSession marks a close-all, so a retry closes whatever
                        // sessions holds at that moment.
                        closeSelectedSessions(sessions, null)
                    } else {
                        settingsAnalyticsTracker.trackCloseAllSessionsConfirmed("cancel")
                    }
                })
    }

    fun handleCloseError(error: ManageSessionError, singleSession: DeviceSessionViewModel?) {
        return when (error) {
            ManageSessionError.ConnectivityError -> {
                val deviceSession = Optional.ofNullable<DeviceSessionViewModel>(singleSession)
                feedbackProvider.showConnectionErrorDialog()
                        .done(Done_UI { result ->
                            if (result == FeedbackFactory.Result.NEGATIVE) {
                                // The retry runs only on a NEGATIVE result. Exactly one of these
                                // two branches runs, depending on whether a single session was
                                // given.
                                deviceSession.executeIfPresent(Consumer { this.closeSession(it) })
                                deviceSession.executeIfAbsent(Runnable { this.closeSelectedSessions(sessions, null) })
                            }
                        })
                // The branch ends in Unit so that this when, returned from a Unit function, does
                // not yield the object returned by done.
                Unit
            }
            ManageSessionError.UnknownError -> feedbackProvider.showUnknownErrorDialog()
        }
    }
}
