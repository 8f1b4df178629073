/*
 * Runs HandleAccountProtocolAdapter in a Robolectric activity with a web configuration whose only
 * varied part is the section URL list, and checks which activity the handler starts. The first URL
 * must arrive in the EXTRA_SHOW_ACCOUNT_DASHBOARD_URL extra, and with no sections nothing may
 * start.
 */
package com.elrefen.core.adapter.web

import android.app.Activity
import com.elrefen.web.adapter.GetWebConfiguration
import com.elrefen.web.domain.WebConfiguration
import com.elrefen.web.domain.WebNavigationModes
import com.elrefen.web.domain.WebNavigationModesPatterns
import com.elrefen.web.usecase.OpenUrlIntentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The page's account protocol opens the first dashboard section on the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HandleAccountProtocolAdapterTest {

  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  /**
   * The same plain Activity class is given for all three target screens, so only the extras tell
   * the intents apart.
   */
  private val intents = OpenUrlIntentProvider(activity, Activity::class.java, Activity::class.java, Activity::class.java)

  /**
   * Each call builds a fresh adapter whose configuration differs only in sectionUrls; every other
   * field is zero, false, empty or null.
   */
  private fun adapter(sectionUrls: List<String>) = HandleAccountProtocolAdapter(activity, intents, object : GetWebConfiguration {
    override fun execute() = WebConfiguration(0, false, sectionUrls, emptyList(), WebNavigationModes(WebNavigationModesPatterns(null)),
        emptySet(), null, null, false, false, false, false)
  })

  @Test
  fun opensTheFirstDashboardSection() {
    adapter(listOf("https://my.example.com/account", "https://my.example.com/shop")).handle()

    // nextStartedActivity pops the intent the handler started, or returns null if none was
    // started.
    val started = shadowOf(activity).nextStartedActivity
    assertEquals("https://my.example.com/account", started.getStringExtra(OpenUrlIntentProvider.EXTRA_SHOW_ACCOUNT_DASHBOARD_URL))
  }

  @Test
  fun withoutDashboardSectionsNothingOpens() {
    adapter(emptyList()).handle()

    assertNull(shadowOf(activity).nextStartedActivity)
  }
}
