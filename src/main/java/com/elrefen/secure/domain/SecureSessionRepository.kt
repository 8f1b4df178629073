/*
 * Keeps the secure-session lock state. The hashed PIN, the retry count and the fingerprint flags
 * live in SecureSessionStorage, while two in-memory fields track the current unlock window.
 * Unlocking goes through validateSpendingRetry, which decrements the stored retry count on a wrong
 * unlocker. A successful unlock then marks the session pending and restores the retry count.
 * finishUnlock stamps the unlock time, and checkUnlockTimeout compares that stamp with the
 * configured timeout. Each operation returns a promise built by DeferredFactory, with steps
 * chained through Done pipes and filters.
 */
package com.elrefen.secure.domain

import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.commons.concurrent.executeAndFilterToUnit
import com.elrefen.deferred.Always
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.deferred.Promise
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.secure.adapter.GetTweakTimeUnlocked
import com.elrefen.secure.adapter.GetTweakUnlockRetryCount
import com.elrefen.secure.domain.exception.UnlockRequiredException
import com.elrefen.secure.domain.exception.WrongUnlockerException
import com.elrefen.secure.domain.model.PinUnlocker
import com.elrefen.secure.domain.model.PinUtilities
import com.elrefen.secure.domain.model.Unlocker
import com.elrefen.secure.network.SecureSessionLockApiClient
import com.elrefen.secure.storage.SecureSessionStorage
import com.elrefen.secure.system.FingerprintService
import com.elrefen.secure.usecase.GetSecureSessionLockConfig
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SecureSessionRepository @Inject constructor(
    private val fingerprintService: FingerprintService,
    private val jobDispatcher: JobDispatcher,
    private val sessionStorage: SecureSessionStorage,
    private val deferredFactory: DeferredFactory,
    private val timeProvider: TimeProvider,
    private val tweakUnlockRetryCount: GetTweakUnlockRetryCount,
    private val tweakTimeUnlocked: GetTweakTimeUnlocked,
    private val unlockerValidatorFactory: UnlockerValidatorFactory,
    private val pinUtilities: PinUtilities,
    private val lockConfig: GetSecureSessionLockConfig,
    private val lockApiClient: SecureSessionLockApiClient
) {
    /**
     * Set by markUnlockPending and cleared by finishUnlock or by a lockout in checkUnlockTimeout.
     * Every path that sets it to true also nulls unlockedAtMillis.
     */
    private var unlockPending: Boolean = false
    /**
     * Stamped only by finishUnlock, and null before the first unlock and during a pending window.
     */
    private var unlockedAtMillis: Long? = null

    fun isLockOptional(): Boolean =
        !isLockEnabledByConfig()

    /**
     * Resolves with true when the session still needs unlocking. A preset PIN is applied first,
     * and the Always step clears the preset values and resolves whether setPin succeeded or
     * failed, so isUnlockRequired is then re-read against the new state.
     */
    fun attemptAutoUnlock(): Promise<Boolean, Throwable, Void> {
        return deferredFactory.build<Void, Throwable, Void>().also {
            if (isUnlockRequired() && sessionStorage.getPresetPin() != null) {
                setPin(sessionStorage.getPresetPin()!!, sessionStorage.isPresetUseFingerprint())
                    .then(Always.Immediately<Unit, Throwable> { _, _, _ ->
                        sessionStorage.clearPresetValues()
                        it.resolve(null)
                    })
            } else {
                it.resolve(null)
            }
        }.then(Done.Filter.Immediately<Void, Boolean> { isUnlockRequired() })
    }

    fun clearSessionLock() {
        lockApiClient.markPinNfeAsSeen()
    }

    fun checkUnlockTimeout(): Promise<Void, UnlockRequiredException, Void> {
        // Unlike resetRetryCount there is no fallback here, so a non-numeric value throws from
        // toInt before any promise is built.
        val unlockTimeSeconds = tweakTimeUnlocked.execute().toInt()
        val unlockTimeMillis =
            TimeUnit.SECONDS.toMillis(unlockTimeSeconds.toLong())
        // Because markUnlockPending nulls the stamp, this equals unlockPending in every state the
        // class reaches.
        val expired =
            unlockPending && unlockedAtMillis == null
        val timeUnlocked = unlockedAtMillis ?: 0L
        // With a 30 s timeout, a stamp of 1,000,000 and a current time of 1,020,000, 20,000 is
        // below 30,000, so the session is not locked; at 1,030,000 it locks. A null stamp counts
        // from 0, so the session locks when no unlock has been stamped.
        val isLocked = unlockPending ||
            (timeProvider.currentTimeMillis() - timeUnlocked) >= unlockTimeMillis

        val timeoutCheck = deferredFactory.build<Void, UnlockRequiredException, Void>()
        // Still unlocked while an unlock is in progress or the unlock timeout has not elapsed
        return if (expired || !isLocked) {
            // Passing the check reopens a pending window and drops the stamp, so finishUnlock must
            // run again to restart the timer.
            markUnlockPending()
            timeoutCheck.resolve(null)
        } else {
            unlockPending = false
            unlockedAtMillis = null
            timeoutCheck.reject(UnlockRequiredException())
        }
    }

    /**
     * True only while no hashed PIN is stored and either the config makes the lock mandatory, or
     * the PIN is initialized and the lock is required, or the PIN is uninitialized and the config
     * enables the lock by default.
     */
    fun isUnlockRequired(): Boolean =
        sessionStorage.getPin() == null &&
            (
                isLockEnabledByConfig() ||
                    (isAutoUnlockEnabled() && isLockRequired()) ||
                    (!isAutoUnlockEnabled() && lockConfig.getSecureSessionLockConfig().isEnabledByDefault())
                )

    private fun isAutoUnlockEnabled(): Boolean =
        sessionStorage.isPinInitialized()

    fun isLockEnabledByConfig(): Boolean =
        lockConfig.getSecureSessionLockConfig().isMandatory()

    private fun resetRetryCount() {
        // Falls back to 3 retries when the tweak value is not a number
        val retryCount = tweakUnlockRetryCount.execute().let {
            try {
                it.toInt()
            } catch (nfe: NumberFormatException) {
                3
            }
        }
        // Overwrites whatever count remains with the full allowance.
        sessionStorage.setRetryCount(retryCount)
    }

    fun markUnlockPending() {
        unlockPending = true
        unlockedAtMillis = null
    }

    /**
     * A count of 0 or less rejects with that count. Otherwise the session is marked pending,
     * retries are restored and fingerprint trust is set, all without validating anything.
     */
    fun recoverFromLockout(): Promise<Unit, Throwable, Unit> =
        sessionStorage.getRetryCount().let {
            when {
                it <= 0 -> deferredFactory.build<Unit, Throwable, Unit>()
                    .reject(WrongUnlockerException(it))
                else -> {
                    markUnlockPending()
                    resetRetryCount()
                    setFingerprintEnabled(true)
                }
            }
        }

    /**
     * Reads the fingerprint-enabled flag that scheduleFingerprintToggle writes.
     */
    fun hasPinStored(): Boolean =
        sessionStorage.isFingerprintEnabled()

    /**
     * Reads the trusted flag that setFingerprintEnabled writes.
     */
    fun isFingerprintEnabled(): Boolean =
        sessionStorage.isFingerprintTrusted()

    fun isLockRequired(): Boolean =
        isLockEnabledByConfig() || sessionStorage.isPinEnabled()

    /**
     * With a PIN stored and trust off, the middle clause is false, so fingerprint use is refused
     * even when the hardware and the enabled flag allow it.
     */
    fun canUseFingerprint(): Boolean =
        fingerprintService.isAvailable() &&
            !(!isFingerprintEnabled() && sessionStorage.getPin() != null) &&
            hasPinStored()

    /**
     * Success leaves the session pending until finishUnlock stamps the time.
     */
    fun unlock(unlocker: Unlocker<*>): Promise<Unit, Throwable, Unit> =
        validateSpendingRetry(unlocker)
            .then(Done.Pipe.Immediately<Unit, Unit, Throwable, Unit> { _ ->
                markUnlockPending()
                resetRetryCount()
                setFingerprintEnabled(true)
            })

    /**
     * An exhausted count rejects before validating. A wrong unlocker re-reads the stored count and
     * decrements it, so 3 becomes 2 and the rejection carries 2.
     */
    private fun validateSpendingRetry(unlocker: Unlocker<*>): Promise<Unit, Throwable, Unit> =
        sessionStorage.getRetryCount().let { retryCount ->
            if (retryCount <= 0) {
                deferredFactory.build<Unit, Throwable, Unit>()
                    .reject(WrongUnlockerException(retryCount))
            } else {
                unlockerValidatorFactory.validateUnlocker(unlocker)
                    .filterFail(Fail.Filter.Immediately<Throwable, Throwable> { _ ->
                        val remainingRetries = sessionStorage.getRetryCount() - 1
                        sessionStorage.setRetryCount(remainingRetries)
                        // The validator's own error is replaced, so callers see only the remaining
                        // count.
                        WrongUnlockerException(remainingRetries)
                    })
            }
        }

    /**
     * This reduces to a mandatory lock, or a stored PIN together with the pin-enabled flag,
     * because isLockRequired already includes the mandatory case.
     */
    fun checkLockStatus(): Promise<Boolean, Throwable, Void> =
        deferredFactory.build<Boolean, Throwable, Void>().resolve(
            !isLockOptional() || (
                isLockOptional() && isLockRequired() && sessionStorage.getPin() != null
                )
        )

    /**
     * Runs on the job dispatcher. When the sensor is unavailable, the key is left alone and the
     * enabled flag is not written.
     */
    fun scheduleFingerprintToggle(enable: Boolean): Promise<Unit, Throwable, Unit> =
        jobDispatcher.executeAndFilterToUnit(JobConfig.DEFAULT, Runnable {
            when {
                !fingerprintService.isAvailable() -> return@Runnable
                enable -> fingerprintService.createKey()
                else -> fingerprintService.deleteKey()
            }
            sessionStorage.setFingerprintEnabled(enable)
        })

    /**
     * A fresh salt is made on each call, and the hash and salt replace the previous pair together.
     */
    fun storePin(pin: String) {
        val salt = pinUtilities.generateSalt()
        val hashedPin = pinUtilities.hashPin(pin, salt)

        sessionStorage.setPin(hashedPin)
        sessionStorage.setSalt(salt)
    }

    fun setPin(pin: String, enableFingerprint: Boolean): Promise<Unit, Throwable, Unit> =
        when {
            // When the lock is optional and not yet required, lockSession runs first, which sets
            // the pin-enabled and pin-initialized flags before the PIN is stored.
            isLockOptional() && !isLockRequired() -> lockSession()
            else -> deferredFactory.build<Unit, Throwable, Unit>().resolve(null)
        }
            .then(Done.Pipe.Immediately<Unit, Unit, Throwable, Unit> { _ ->
                try {
                    when {
                        // An existing PIN throws, and the catch below turns that into a rejection,
                        // so an old PIN must be cleared before a new one is set.
                        sessionStorage.getPin() != null ->
                            throw IllegalStateException("Can not set a new pin when one already exists")
                        else -> {
                            storePin(pin)
                            markUnlockPending()
                            resetRetryCount()
                            deferredFactory.build<Unit, Throwable, Unit>().resolve(null)
                        }
                    }
                } catch (e: Exception) {
                    deferredFactory.build<Unit, Throwable, Unit>().reject(e)
                }
            }).then(Done.Pipe.Immediately<Unit, Unit, Throwable, Unit> { _ ->
                scheduleFingerprintToggle(enableFingerprint)
            }).then(Done.Pipe.Immediately<Unit, Unit, Throwable, Unit> { _ ->
                setFingerprintEnabled(true)
            }).then(Done.Pipe.Immediately<Unit, Unit, Throwable, Unit> { _ ->
                finishUnlock()
            })

    /**
     * Only a pending session with no stamp gets the current time. The pending flag is cleared in
     * every case, so calling this with nothing pending keeps the old stamp.
     */
    fun finishUnlock(): Promise<Unit, Throwable, Unit> {
        if (unlockPending && unlockedAtMillis == null) {
            unlockedAtMillis = timeProvider.currentTimeMillis()
        }

        unlockPending = false
        return deferredFactory.build<Unit, Throwable, Unit>().resolve(Unit)
    }

    /**
     * Calls createKey or deleteKey, then returns the promise from setFingerprintTrusted.
     */
    fun setFingerprintEnabled(enable: Boolean): Promise<Unit, Throwable, Unit> =
        when {
            enable -> fingerprintService.createKey()
            else -> fingerprintService.deleteKey()
        }.let {
            sessionStorage.setFingerprintTrusted(enable)
        }

    /**
     * The new PIN is stored only after the current one validates. A wrong current PIN spends a
     * retry, and an exhausted count rejects before validating.
     */
    fun changePin(currentPin: String, newPin: String) =
        validateSpendingRetry(PinUnlocker(currentPin))
            .then(Done.Filter.Immediately<Unit, Unit> { _ ->
                resetRetryCount()
                // Retries are restored before the new PIN is hashed with a fresh salt.
                storePin(newPin)
            })

    fun disablePin(pin: String?) = clearPin(false, pin)

    fun lockSession() = clearPin(true)

    /**
     * When a PIN is passed in or one is stored, it must pass unlock, spending a retry if wrong,
     * before the hash is cleared and the fingerprint flag is toggled off. lockSession and the case
     * with no PIN at all skip straight to the flag step.
     */
    private fun clearPin(enablePin: Boolean, pin: String? = null): Promise<Unit, Throwable, Unit> =
        if (!enablePin && (pin != null || sessionStorage.getPin() != null)) {
            unlock(PinUnlocker(pin))
                .then(Done.Pipe.Immediately<Unit, Unit, Throwable, Unit> { _ ->
                    sessionStorage.setPin(null)
                    scheduleFingerprintToggle(false)
                })
        } else {
            deferredFactory.build<Unit, Throwable, Unit>().resolve(Unit)
        }.done(Done.Immediately<Unit> { _ ->
            sessionStorage.setPinEnabled(enablePin)
            sessionStorage.setPinInitialized(true)
        })
}
