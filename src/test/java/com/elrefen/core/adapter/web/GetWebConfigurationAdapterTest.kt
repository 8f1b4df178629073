/*
 * Builds a GetWebConfigurationAdapter over an MVNOSessionConfig that the test fills in, calls
 * execute once, and checks each field of the resulting web configuration against the config field
 * it is read from.
 */
package com.elrefen.core.adapter.web

import com.elrefen.deferred.Promise
import com.elrefen.messenger.config.domain.DashboardSection
import com.elrefen.messenger.config.domain.MVNOSessionConfig
import com.elrefen.messenger.config.exception.ConfigNotAvailableException
import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig
import com.elrefen.web.domain.WebNavigationModes
import com.elrefen.web.domain.WebNavigationModesPatterns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The web sections' configuration is read from the MVNO session config.
 */
class GetWebConfigurationAdapterTest {

  private val config = MVNOSessionConfig()
  /**
   * The adapter reads the config field at each execute, so values set inside the test are the ones
   * mapped.
   */
  private val adapter = GetWebConfigurationAdapter(object : GetMVNOSessionConfig {
    override fun execute(): Promise<MVNOSessionConfig, ConfigNotAvailableException, Void> = throw UnsupportedOperationException()
    override fun getSessionConfig() = config
  })

  @Test
  fun mapsTheSessionConfigToTheWebConfiguration() {
    val modes = WebNavigationModes(WebNavigationModesPatterns(null))
    // timeoutMillis 1200 must come out as the Long page presence timeout, and activated as that
    // check's switch.
    config.timeoutMillis = 1200
    config.activated = true
    // Section URLs keep section order, and renew URLs are collected only where a section has one,
    // so the second section adds none.
    config.dashboardSections = listOf(
        DashboardSection("Account", "https://my.example.com/account", null, "https://my.example.com/renew"),
        DashboardSection("Shop", "https://shop.example.com", null, null))
    config.navigationMode = modes
    config.blockedNumbers = setOf(".example.com")
    // The string given to setIccid is expected back as reloadUrl.
    config.setIccid("https://my.example.com/reload")
    config.smsVerified = true

    val web = adapter.execute()

    assertEquals(1200L, web.topModePagePresenceCheckTimeout)
    assertTrue(web.isTopModePagePresenceCheckEnabled)
    assertEquals(listOf("https://my.example.com/account", "https://shop.example.com"), web.sectionUrls)
    assertEquals(listOf("https://my.example.com/renew"), web.externalRenewSessionUrls)
    assertSame(modes, web.navigationModes)
    assertEquals(setOf(".example.com"), web.allowedDomains)
    assertEquals("https://my.example.com/reload", web.reloadUrl)
    // The single externalRenewSessionUrl must stay null even though section renew URLs exist.
    assertNull(web.externalRenewSessionUrl)
    assertTrue(web.loadUnknownDomainsExternally)
    assertFalse(web.crashOnLoadingUnknownDomain)
  }
}
