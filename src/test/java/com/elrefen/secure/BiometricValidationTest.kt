/*
 * Wires a real SecureSessionRepository over Robolectric SharedPreferences and a LocalApi, then
 * drives ValidateBiometric through a stub BiometricAdapter. The adapter hands every show call to
 * the mutable prompt field. A test chooses the prompt's outcome by assigning prompt before each
 * execute, which decides whether the adapter's success or cancel callback runs. Analytics go to
 * Recorder, which appends each tracked event to events as a category:action string, so the test
 * can check their order afterwards.
 */
package com.elrefen.secure

import android.app.Application
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import com.elrefen.commons.Base64
import com.elrefen.messenger.secure.session.BiometricAdapter
import com.elrefen.messenger.secure.session.Mode
import com.elrefen.secure.domain.SecureSessionLockConfigRepository
import com.elrefen.secure.domain.SecureSessionRepository
import com.elrefen.secure.domain.UnlockerValidatorFactory
import com.elrefen.secure.domain.model.PinUtilities
import com.elrefen.secure.domain.model.SecureSessionLockConfig
import com.elrefen.secure.domain.validator.FingerprintUnlockerValidator
import com.elrefen.secure.domain.validator.PinUnlockerValidator
import com.elrefen.secure.network.SecureSessionLockApiClient
import com.elrefen.secure.storage.SecureSessionStorage
import com.elrefen.secure.storage.SharePreferencesSecureSessionLockConfigStorage
import com.elrefen.secure.system.NoActionFingerprintService
import com.elrefen.secure.usecase.SetPin
import com.elrefen.secure.usecase.Unlock
import com.elrefen.secure.usecase.ValidateBiometric
import com.elrefen.statistics.analytics.AnalyticsTracker
import com.elrefen.statistics.analytics.SecureSessionAnalyticsTracker
import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.statistics.analytics.domain.PerformanceEvent
import com.elrefen.statistics.analytics.domain.ProductEcommerceEvent
import com.elrefen.testing.LocalApi
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The fingerprint prompt's outcome joined to the PIN lock: set up with or without it, unlock or cancel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BiometricValidationTest {

    private lateinit var api: LocalApi
    private lateinit var account: android.content.SharedPreferences
    private lateinit var validate: ValidateBiometric
    private val events = mutableListOf<String>()
    /**
     * Defaults to a prompt that invokes neither of the callbacks it is given.
     */
    private var prompt: (onSuccess: () -> Unit, onCancel: () -> Unit) -> Unit = { _, _ -> }

    @Before fun setUp() {
        // The lambda is the clock LocalApi exposes as api.time. It stays at 1000, so no time
        // passes between the calls of a test.
        api = LocalApi { 1_000L }
        account = RuntimeEnvironment.getApplication().getSharedPreferences("bio", Context.MODE_PRIVATE)
        // One preferences file serves as both stores that SecureSessionStorage takes, so whichever
        // store holds the PIN, the test can read it back from account.
        val storage = SecureSessionStorage(account, account, api.deferredFactory)
        val config = SharePreferencesSecureSessionLockConfigStorage(api.keyValueStorage)
        // The lock config is saved with both flags set before the repository is built, so
        // GetSecureSessionLockConfig reads it from api.keyValueStorage.
        config.save(SecureSessionLockConfig(true, true))
        val pins = PinUtilities(Base64())
        val fingerprints = NoActionFingerprintService()
        // The two tweak adapters give a retry count of "3" and an unlock time of "300" as strings.
        // The PIN and fingerprint validators come from factories sharing the storage and
        // PinUtilities above.
        val repository = SecureSessionRepository(fingerprints, api.jobs, storage, api.deferredFactory, api.time,
            object : com.elrefen.secure.adapter.GetTweakUnlockRetryCount { override fun execute() = "3" },
            object : com.elrefen.secure.adapter.GetTweakTimeUnlocked { override fun execute() = "300" },
            UnlockerValidatorFactory(api.deferredFactory, { PinUnlockerValidator(storage, pins, api.deferredFactory) },
                { FingerprintUnlockerValidator(api.jobs, fingerprints) }),
            pins, com.elrefen.secure.usecase.GetSecureSessionLockConfig(SecureSessionLockConfigRepository(config)),
            SecureSessionLockApiClient(api.neo))
        val adapter = object : BiometricAdapter {
            // Ignores the signal, mode and PIN and only forwards the two callbacks to whatever
            // prompt currently holds.
            override fun show(cancellationSignal: CancellationSignal, mode: Mode, pin: String,
                              onSuccess: () -> Unit, onCancel: () -> Unit) = prompt(onSuccess, onCancel)
        }
        // SetPin and Unlock wrap the same repository, so the PIN stored by a setup call is the one
        // the later unlocks are checked against.
        validate = ValidateBiometric(adapter, SecureSessionAnalyticsTracker(Recorder(events)), SetPin(repository), Unlock(repository))
    }

    @After fun tearDown() = api.close()

    @Test fun aCancelledPromptStillSetsThePinButOnlyACancelledUnlockReportsCancel() {
        var done = 0
        var cancelled = 0
        // The prompt is cancelled for the first two calls.
        prompt = { _, onCancel -> onCancel() }

        validate.execute(CancellationSignal(), Mode.SETUP_PIN, "1234", { done++ }, { cancelled++ })
        // Even with the prompt cancelled, SETUP_PIN is expected to store the PIN and report done
        // rather than cancelled.
        assertNotNull(account.getString("secure_session_pin", null))
        assertEquals(1, done)

        // In UNLOCK mode the same cancel reaches the cancel callback, while done stays at 1.
        validate.execute(CancellationSignal(), Mode.UNLOCK, "1234", { done++ }, { cancelled++ })
        assertEquals(1, cancelled)

        // From here the prompt succeeds, so unlocking with the PIN set above counts a second done.
        prompt = { onSuccess, _ -> onSuccess() }
        validate.execute(CancellationSignal(), Mode.UNLOCK, "1234", { done++ }, { cancelled++ })
        assertEquals(2, done)
        // Three events are expected over the three calls. Only the text after the first colon, the
        // action, is compared, so categories go unchecked.
        assertEquals(listOf("fingerprint_cancel", "fingerprint_not_entered", "fingerprint_entered"),
            events.map { it.substringAfter(':') })
    }

    /**
     * Records trackEvent calls and nothing else; every other tracker method is a no-op.
     */
    private class Recorder(private val events: MutableList<String>) : AnalyticsTracker {
        override fun clearUserProperties() {}
        override fun trackEcommerceEvent(event: ProductEcommerceEvent) {}
        override fun trackEvent(event: AnalyticsEvent) { events += event.category + ":" + event.action }
        override fun setUserProperty(name: String, value: String?) {}
        override fun setScreenName(activity: Activity, name: String) {}
        override fun trackLogin(loginType: String) {}
        override fun logCustomEvent(event: String, properties: Bundle) {}
        override fun trackDevelopmentTimerEvent(event: PerformanceEvent.DevelopmentTimerEvent) {}
        override fun trackDevelopmentCounterEvent(event: PerformanceEvent.DevelopmentCounterEvent) {}
    }
}
