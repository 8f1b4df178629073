/*
 * Wraps each protocol handler around a fake screen adapter that records a label in one shared
 * list. The handlers are indexed by action name, and each URL goes through ProtocolUrl parsing
 * into the handler named by its host. The tests compare the recorded labels, in call order, with
 * the screens each URL should open, and check which URLs report themselves unhandled.
 */
package com.elrefen.web

import com.elrefen.web.adapter.HandleAccountProtocol
import com.elrefen.web.adapter.HandleConversationProtocol
import com.elrefen.web.adapter.HandleLoginWithEncryptedCredentials
import com.elrefen.web.protocolurl.ProtocolUrl
import com.elrefen.web.protocolurl.ProtocolUrlHandler
import com.elrefen.web.protocolurl.internal.AccountProtocolDashboardHandler
import com.elrefen.web.protocolurl.internal.ConversationsProtocolHandler
import com.elrefen.web.protocolurl.internal.LoginProtocolHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's own protocol URLs in a web page (host = handler, first segment = action, "key,value"
 * segments = parameters) open the screen they name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProtocolUrlTest {

  /**
   * Shared log of opened screens. JUnit makes a new instance for each test, so every test starts
   * with it empty.
   */
  private val opened = mutableListOf<String>()
  private val handlers = listOf<ProtocolUrlHandler>(
      AccountProtocolDashboardHandler(object : HandleAccountProtocol {
        override fun handle() { opened.add("dashboard") }
      }),
      ConversationsProtocolHandler(object : HandleConversationProtocol {
        override fun handle() { opened.add("conversations") }
        override fun handle(conversationId: String) { opened.add("conversation $conversationId") }
      }),
      LoginProtocolHandler(object : HandleLoginWithEncryptedCredentials {
        override fun handle(encryptedCredentials: String) { opened.add("login with $encryptedCredentials") }
        override fun handle() { opened.add("login") }
      })).associateBy { it.actionName }

  /**
   * getValue throws for a host that has no handler, so an unknown host fails the test instead of
   * returning false.
   */
  private fun open(url: String): Boolean = ProtocolUrl(url).let {
    handlers.getValue(it.host).handle(it.firstPathSegment, it.extras)
  }

  @Test
  fun protocolUrlsOpenTheScreensTheyName() {
    assertTrue(open("elrefen://account/dashboard"))
    // The failover segment is an extra parameter beside conversation_id. The expected log has only
    // "conversation 42", so it does not change which screen opens.
    assertTrue(open("elrefen://chat/index/conversation_id,42/__failover,https://127.0.0.1/chat"))
    assertTrue(open("elrefen://chat/conversations"))
    assertTrue(open("elrefen://accountrecoverylogin/index/t,c2VjcmV0"))
    // An action other than index still returns true and opens the login without credentials, as
    // the last expected entry shows.
    assertTrue(open("elrefen://accountrecoverylogin/other"))
    assertEquals(listOf("dashboard", "conversation 42", "conversations", "login with c2VjcmV0", "login"), opened)
  }

  @Test
  fun aChatUrlWithoutAConversationIsNotHandled() {
    // With no conversation_id, the handler returns false and records nothing. ProtocolUrl still
    // parses the failover parameter as a fallback URL.
    assertFalse(open("elrefen://chat/index"))
    assertEquals("https://127.0.0.1/chat", ProtocolUrl("elrefen://chat/index/__failover,https://127.0.0.1/chat").failoverUrl)
    assertTrue(opened.isEmpty())
  }
}
