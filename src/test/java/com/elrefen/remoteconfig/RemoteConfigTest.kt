/*
 * Runs remote-config initialization through RemoteConfigBL and watches GetRemoteConfig's stream
 * with a test observer. The main looper is idled so queued callbacks deliver their values before
 * the assertions.
 */
package com.elrefen.remoteconfig

import android.os.Looper
import com.elrefen.deferred.DeferredFactory
import com.elrefen.remoteconfig.data.RemoteConfigRepository
import com.elrefen.remoteconfig.domain.ABTestingKey
import com.elrefen.remoteconfig.domain.GetRemoteConfig
import com.elrefen.remoteconfig.domain.InitRemoteConfig
import com.elrefen.remoteconfig.domain.IsExperimentEnabledFunction
import com.elrefen.remoteconfig.domain.RemoteConfigBL
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteConfigTest {

  private val bl = RemoteConfigBL(RemoteConfigRepository(DeferredFactory()))
  private val experiment = IsExperimentEnabledFunction().apply { key = ABTestingKey.POC }

  @Test
  fun fetchedValuesAreActivatedAndRead() {
    // The values set here are what initialize is expected to activate; the second test passes null
    // for the failing fetch.
    FirebaseRemoteConfig.getInstance().setFetchedValues(mapOf("poc" to "TRUE", "other" to "x"), null)
    val observer = GetRemoteConfig(bl).observe().test()

    InitRemoteConfig(bl).initialize()
    shadowOf(Looper.getMainLooper()).idle()

    val latest = observer.values().last()
    assertEquals("x", latest.getValue("other"))
    // The POC experiment reports enabled from the "poc" entry set to "TRUE".
    assertTrue(experiment.apply(latest))
  }

  @Test
  fun failedFetchKeepsTheActiveValues() {
    FirebaseRemoteConfig.getInstance().setFetchedValues(null, null)
    val observer = GetRemoteConfig(bl).observe().test()

    InitRemoteConfig(bl).initialize()
    shadowOf(Looper.getMainLooper()).idle()

    // After the failed fetch the observer holds exactly one value, equal to the current config, so
    // nothing new was emitted.
    assertEquals(listOf(bl.getCurrentConfig()), observer.values())
  }
}
