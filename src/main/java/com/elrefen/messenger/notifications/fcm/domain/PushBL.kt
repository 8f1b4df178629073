/*
 * Manages the device's FCM token and its server push subscriptions. A one-permit semaphore
 * serialises token activation, subscription refresh and unsubscription. Two atomic flags allow at
 * most one authenticated and one non-authenticated activation job to run at a time. Activation
 * fetches and checks a token, then registers it with the API client. After a successful
 * authenticated registration, the time and types are saved in PushRepository, and
 * isSubscriptionStale later uses them to skip registering again. Listeners are told when a
 * subscription is cleared or a token is registered.
 */
package com.elrefen.messenger.notifications.fcm.domain

import android.support.v4.media.session.MediaSessionCompat
import com.annimon.stream.Optional
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.config.usecase.SetPushRegistration
import com.elrefen.messenger.notifications.NotificationTypes
import com.elrefen.messenger.notifications.data.PushRepository
import com.elrefen.messenger.notifications.fcm.PushExternalFramework
import com.elrefen.messenger.notifications.fcm.config.usecase.GetFCMConfig
import com.elrefen.messenger.notifications.fcm.network.PushApiClient
import com.elrefen.messenger.util.StringUtils
import com.elrefen.messenger.util.TimeProvider
import java.io.IOException
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Singleton

@Singleton
open class PushBL constructor(private val pushApiClient: PushApiClient, private val getFcmConfig: GetFCMConfig, private val timeProvider: TimeProvider,
                              private val setPushRegistration: SetPushRegistration,
                              private val pushRepository: PushRepository, private val jobDispatcher: JobDispatcher,
                              private val pushExternalFramework: PushExternalFramework) {
    /**
     * Holds the token this instance last obtained. refreshToken deletes it before fetching a new
     * one, and a successful deleteToken sets it to null.
     */
    private var lastGeneratedToken: String? = null
    /**
     * With a single permit, activatePushWithCallback, refreshSubscription and unsubscribe exclude
     * one another. unsubscribe keeps the permit until its server callback runs.
     */
    private val registrationSemaphore = Semaphore(1)
    /**
     * compareAndSet sets this flag before the job is dispatched, and the job's finally clears it.
     * Calls made while a job runs are dropped, not queued.
     */
    private val authenticatedPushInProgress = AtomicBoolean(false)
    private val nonAuthenticatedPushInProgress = AtomicBoolean(false)
    private val listeners = HashSet<Listener>()

    /**
     * Returns the new token, or an empty string when anything throws. A failed delete of the old
     * token is only logged and does not stop the fetch, and a failed fetch leaves
     * lastGeneratedToken unchanged.
     */
    fun refreshToken(): String? {
        var token = ""
        try {
            val currentToken = lastGeneratedToken
            if (!StringUtils.isEmpty(currentToken)) {
                try {
                    pushExternalFramework.deleteToken(PushConstants.GOOGLE_SENDER_ID, PushConstants.FCM_SCOPE)
                } catch (e: IOException) {
                    Logger.error(PUSH_TAG, "Failed to delete old token", e)
                }
            }
            token = pushExternalFramework.getToken(PushConstants.GOOGLE_SENDER_ID, PushConstants.FCM_SCOPE)
            lastGeneratedToken = token
        } catch (e: Exception) {
            Logger.error(PUSH_TAG, "Failed to complete token refresh", e)
        }
        return token
    }

    fun isPushAvailable(): Boolean {
        return pushExternalFramework.isGooglePlayAvailable()
    }

    /**
     * Time zero makes the saved subscription count as expired for any TTL shorter than the current
     * epoch millis. The empty type set also differs from any non-empty request. Either way, the
     * next authenticated activation registers again.
     */
    fun resetSubscriptionState() {
        pushRepository.setSubscriptionTime(0)
        pushRepository.saveNotificationTypes(emptySet())
    }

    /**
     * Clears local state and deletes the token, but does not fetch a new one. The stored
     * registration is cleared and listeners are told only if the delete succeeded or the server
     * still lists subscriptions, and only when the FCM config is enabled.
     */
    open fun refreshSubscription() {
        if (isPushAvailable()) {
            var acquired = false
            try {
                registrationSemaphore.acquire()
                acquired = true
                resetSubscriptionState()
                val registered = deleteToken()
                val hasRegisteredSubscriptions = pushApiClient.hasRegisteredSubscriptions()
                if (registered || hasRegisteredSubscriptions) {
                    val config = getFcmConfig.getConfig()
                    if (config.isEnabled) {
                        setPushRegistration.clear()
                        listeners.forEach { it.onSubscriptionCleared() }
                    }
                }
            } catch (ie: InterruptedException) {
                Thread.currentThread().interrupt()
            } finally {
                if (acquired) {
                    registrationSemaphore.release()
                }
            }
        }
    }

    /**
     * Listeners hear onSubscriptionCleared before the server call. The permit is released only in the
     * unsubscribe callback, after the token is deleted, so other registration work waits for the
     * server reply.
     */
    open fun unsubscribe() {
        if (isPushAvailable()) {
            var acquired = false
            try {
                registrationSemaphore.acquire()
                acquired = true
                resetSubscriptionState()
                val config = getFcmConfig.getConfig()
                if (config.isEnabled) {
                    setPushRegistration.clear()
                    listeners.forEach { it.onSubscriptionCleared() }
                }
                pushApiClient.unsubscribePush(object : PushApiClient.UnsubscribePushCallback {
                    override fun onUnsubscribed(unsubscribed: Boolean) {
                        // The unsubscribed flag is not read, so the token is deleted whatever the
                        // server answered.
                        deleteToken()
                        registrationSemaphore.release()
                    }
                })
            } catch (ie: InterruptedException) {
                Thread.currentThread().interrupt()
                if (acquired) {
                    registrationSemaphore.release()
                }
            }
        }
    }

    /**
     * Returns true only when the platform delete completes without an IOException. Other
     * exceptions propagate to the caller.
     */
    private fun deleteToken(): Boolean {
        return try {
            pushExternalFramework.deleteToken(PushConstants.GOOGLE_SENDER_ID, PushConstants.FCM_SCOPE)
            lastGeneratedToken = null
            true
        } catch (e: IOException) {
            Logger.error(PUSH_TAG, "Failed to delete token", e)
            false
        }
    }

    fun getDefaultNotificationTypes(): List<String> {
        return NotificationTypes.NON_AUTHENTICATED_DEFAULT
    }

    /**
     * Empty until refreshToken succeeds, and empty again after a successful deleteToken.
     */
    open fun getLastGeneratedToken(): Optional<String> {
        return Optional.ofNullable(lastGeneratedToken)
    }

    private fun isTokenInvalid(token: String?): Boolean {
        return StringUtils.isEmpty(token) && !defaultNotificationTypes.contains(token)
    }

    /**
     * Returns at once, and the staleness check and registration run on the job dispatcher. A call
     * made while an earlier job is still running is dropped, even if it requests different types.
     */
    open fun activateAuthenticatedPush(notificationsToSubscribeTo: List<String>) {
        if (!isPushAvailable()) return
        if (authenticatedPushInProgress.compareAndSet(false, true)) {
            jobDispatcher.dispatch(JobConfig.DEFAULT, {
                try {
                    // Registration is skipped while the saved subscription is unexpired and
                    // matches the requested types.
                    if (isSubscriptionStale(notificationsToSubscribeTo)) {
                        activatePushWithCallback(notificationsToSubscribeTo) { token, notifications ->
                            registerAuthenticatedPush(token, notifications)
                        }
                    }
                } finally {
                    authenticatedPushInProgress.set(false)
                }
            })
        }
    }

    /**
     * Unlike the authenticated path, this subscribes with the default types every time, with no
     * staleness check and no saved state.
     */
    open fun activateNonAuthenticatedPush() {
        if (!isPushAvailable()) return
        if (nonAuthenticatedPushInProgress.compareAndSet(false, true)) {
            jobDispatcher.dispatch(JobConfig.DEFAULT, {
                try {
                    val defaultNotificationTypes = getDefaultNotificationTypes()
                    activatePushWithCallback(defaultNotificationTypes) { token, notifications ->
                        Logger.debug(PUSH_TAG, "Non authenticated push subscribed with $token and $notifications")
                        // Sends the captured default list, which is the same list that
                        // activatePushWithCallback passes back as notifications.
                        sendNonAuthenticatedRegistration(token, defaultNotificationTypes)
                    }
                } finally {
                    nonAuthenticatedPushInProgress.set(false)
                }
            })
        }
    }

    /**
     * Runs on the caller's thread and blocks while refresh or unsubscribe work holds the permit.
     * The callback, registration included, runs while the permit is held. An interrupted acquire
     * throws before the try block, so nothing is released.
     */
    private fun activatePushWithCallback(types: List<String>, callback: (String, List<String>) -> Unit) {
        if (!isPushAvailable()) return
        registrationSemaphore.acquire()
        try {
            val registrationId = MediaSessionCompat.callWithRetry({
                                       Logger.info(PUSH_TAG, "Registering to GCM")
                                       refreshToken()
                                   }) { token -> isTokenInvalid(token).also { if (it) deleteToken() } }
            if (isTokenInvalid(registrationId)) {
                Logger.info(PUSH_TAG, "Failed registering")
                deleteToken()
            } else {
                Logger.info(PUSH_TAG, "Device registered, registration ID=$registrationId")
                // isTokenInvalid returns false only for a non-empty token, so the value here is
                // non-null.
                callback(registrationId!!, types)
            }
        } finally {
            registrationSemaphore.release()
        }
    }

    /**
     * Clears the saved state, then registers without the staleness check or the in-progress flag,
     * synchronously on the caller's thread.
     */
    open fun forceReactivateAuthenticatedPush(notificationsToSubscribeTo: List<String>) {
        resetSubscriptionState()
        activatePushWithCallback(notificationsToSubscribeTo) { token, notifications ->
            registerAuthenticatedPush(token, notifications)
        }
    }

    /**
     * On success, listeners hear onTokenRegistered before the types and token are saved. On
     * failure, the stored registration is cleared, but the saved time and types stay as they were.
     */
    private fun registerAuthenticatedPush(registrationId: String?, types: List<String>) {
        if (pushApiClient.register(registrationId, types)) {
            listeners.forEach(Listener::onTokenRegistered)
            saveSubscriptionState(types)
            setPushRegistration.setToken(registrationId)
        } else {
            setPushRegistration.clear()
        }
    }

    /**
     * These two values are what isSubscriptionStale compares against on the next activation.
     */
    private fun saveSubscriptionState(types: List<String>) {
        pushRepository.setSubscriptionTime(timeProvider.currentTimeMillis())
        pushRepository.saveNotificationTypes(types.toSet())
    }

    private fun sendNonAuthenticatedRegistration(registrationId: String?, types: List<String>) {
        val isRegistered = pushApiClient.registerNonAuthenticated(registrationId, types)
        Logger.info(PUSH_TAG, "Sent not authenticated registration ID to Northwind: $isRegistered")
    }

    /**
     * Example: a subscription saved at 1,000 with a TTL of 500 is expired at 1,600, so this
     * returns true. At 1,500 it is not yet expired, because the comparison is strict. At 1,200,
     * [A, B] against the saved {A, B} returns false. Because the saved types form a set, [A, A]
     * against {A} differs in size and counts as stale.
     */
    private fun isSubscriptionStale(notificationsToSubscribeTo: List<String>): Boolean {
        val latestSubscriptionTime = pushRepository.getSubscriptionState().timestamp
        val expirationTime = latestSubscriptionTime + pushRepository.subscriptionTtl
        val hasExpired = expirationTime < timeProvider.currentTimeMillis()
        Logger.debug(PUSH_TAG, "Subscription has expired $hasExpired")
        if (!hasExpired) {
            val savedNotificationTypes = pushRepository.savedNotificationTypes

            return notificationsToSubscribeTo.size != savedNotificationTypes.size || notificationsToSubscribeTo.any { !savedNotificationTypes.contains(it) }
        }
        return true
    }


    interface Listener {
        fun onSubscriptionCleared()
        fun onTokenRegistered()
    }

    companion object {
        private const val PUSH_TAG = "Push"
        /**
         * Read only by isTokenInvalid. This list is separate from the NotificationTypes default
         * list used for non-authenticated subscription.
         */
        private val defaultNotificationTypes = listOf("MESSENGER", "AP")
    }
}
