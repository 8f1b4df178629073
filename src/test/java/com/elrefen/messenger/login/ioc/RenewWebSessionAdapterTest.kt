/*
 * Drives RenewWebSessionAdapter with a RenewSession lambda that records the origin it is given and
 * returns a promise the test controls.
 */
package com.elrefen.messenger.login.ioc

import com.elrefen.deferred.DeferredFactory
import com.elrefen.messenger.login.interactor.RenewSession
import com.elrefen.messenger.login.network.GetSessionInfoFailedException
import com.elrefen.statistics.analytics.SessionOrigin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A web section renews the session through the login's RenewSession, tagged as coming from the web view.
 */
class RenewWebSessionAdapterTest {

  @Test
  fun renewsTheSessionForTheWebView() {
    val renewal = DeferredFactory().build<Void, GetSessionInfoFailedException, Void>()
    val origins = mutableListOf<SessionOrigin>()
    var renewed = false

    RenewWebSessionAdapter(RenewSession { origins.add(it); renewal.promise() }).execute().done { renewed = true }
    // Resolving only after execute() shows that the adapter's done callback fires when
    // RenewSession's promise settles, not at once.
    renewal.resolve(null)

    assertEquals(listOf(SessionOrigin.WEB_VIEW), origins)
    assertTrue(renewed)
  }
}
