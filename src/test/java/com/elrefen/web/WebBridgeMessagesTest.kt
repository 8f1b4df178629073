/*
 * Drives bridge message handlers with recording fakes and no WebView. The WebBrowser proxy answers
 * every call with an empty Optional of View, and the sender records messages instead of posting
 * them. ShowFeedback records what it shows and presses both dialog buttons at once, and
 * ShareAction records share data. Each test builds Message objects directly, runs one handler,
 * then compares the recorded dialogs, shares and replies in order.
 */
package com.elrefen.web

import android.view.View
import com.elrefen.json.Json
import com.elrefen.web.adapter.FeedbackType
import com.elrefen.web.adapter.ShareAction
import com.elrefen.web.adapter.ShareInfo
import com.elrefen.web.adapter.ShowFeedback
import com.elrefen.web.bridge.Alert
import com.elrefen.web.bridge.AlertMessageHandler
import com.elrefen.web.bridge.AttachToEmailMessageHandler
import com.elrefen.web.bridge.Confirm
import com.elrefen.web.bridge.ConfirmMessageHandler
import com.elrefen.web.bridge.EmailWithAttachment
import com.elrefen.web.bridge.ErrorResponse
import com.elrefen.web.bridge.FeedbackMessage
import com.elrefen.web.bridge.FeedbackMessageMessageHandler
import com.elrefen.web.bridge.Message
import com.elrefen.web.bridge.MessageType
import com.elrefen.web.bridge.Share
import com.elrefen.web.bridge.ShareMessageHandler
import com.elrefen.web.bridge.WebMessageSender
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * Messages from a web section's page: dialogs, feedback and sharing, each answered with the
 * request's id once done, or with a BAD_REQUEST error when its payload is incomplete.
 */
class WebBridgeMessagesTest {

  private val sent = mutableListOf<Message<*>>()
  private val shared = mutableListOf<ShareInfo>()
  private val alerts = mutableListOf<List<Any?>>()
  /**
   * Every WebBrowser method answers an empty Optional, so a handler asking for an anchor view gets
   * none.
   */
  private val browser = Proxy.newProxyInstance(WebBrowser::class.java.classLoader, arrayOf(WebBrowser::class.java)) { _, _, _ ->
    com.annimon.stream.Optional.empty<View>()
  } as WebBrowser
  /**
   * Overriding send leaves Json and the browser unused, so replies are checked as Message objects
   * rather than as JavaScript.
   */
  private val sender = object : WebMessageSender(browser, Json()) {
    override fun send(message: Message<*>) { sent.add(message) }
  }
  private val feedback = object : ShowFeedback {
    override fun showFeedback(message: String, duration: Int, feedbackType: FeedbackType, anchorView: View?,
                              action: Pair<String, () -> Unit>?, callback: Snackbar.Callback?) {
      alerts.add(listOf(message, duration, feedbackType, action?.first))
    }
    // Runs the positive action and then the negative one, so a confirm dialog produces two replies
    // in that order.
    override fun showAlert(message: String, title: String?, positiveAction: Pair<String, () -> Unit>?,
                           negativeAction: Pair<String, () -> Unit>?, isCancelable: Boolean) {
      alerts.add(listOf(message, title, positiveAction?.first, negativeAction?.first))
      positiveAction?.second?.invoke()
      negativeAction?.second?.invoke()
    }
  }
  private val shareAction = object : ShareAction {
    override fun share(shareInfo: ShareInfo) { shared.add(shareInfo) }
  }

  /**
   * A null payload here stands for a page request whose payload is missing.
   */
  private fun <T> message(type: MessageType, id: String, payload: T?) = Message(type.methodId, id, payload, null)

  @Test
  fun dialogsAreShownAndAnsweredWhenTheirButtonsArePressed() {
    AlertMessageHandler(sender, feedback).handle(message(MessageType.ALERT, "1", Alert("Saved", "Done", "OK")))
    ConfirmMessageHandler(feedback, sender).handle(message(MessageType.CONFIRM, "2", Confirm("Leave?", null, "Yes", "No")))

    assertEquals(listOf(listOf("Saved", "Done", "OK", null), listOf("Leave?", null, "Yes", "No")), alerts)
    // The alert answers once, with a null payload. The confirm answers true for its positive
    // button and false for its negative one, both under id "2".
    assertEquals(listOf("1" to null, "2" to true, "2" to false), sent.map { it.id to it.payload })

    AlertMessageHandler(sender, feedback).handle(message<Alert>(MessageType.ALERT, "3", null))
    // With a null Alert payload, nothing is shown and the reply is ERROR-typed with code 400.
    assertEquals(400, (sent.last().payload as ErrorResponse).code)
    assertEquals(MessageType.ERROR.methodId, sent.last().type)
  }

  @Test
  fun feedbackWithoutAButtonIsAnsweredAtOnce() {
    // Deserialized from text like a page's message, so fields absent from the JSON, such as a
    // button, stay unset.
    val payload = Json().fromJson(JsonParser().parse("{\"message\":\"Hi\",\"type\":\"SUCCESS\"}"), FeedbackMessage::class.java)
    FeedbackMessageMessageHandler(browser, feedback, sender).handle(message(MessageType.MESSAGE, "4", payload))

    // With no button, the feedback is shown for a duration of 1500 with no action, and the reply
    // goes out at once.
    assertEquals(listOf(listOf("Hi", 1500, FeedbackType.SUCCESS, null)), alerts)
    assertEquals("4", sent.single().id)
  }

  @Test
  fun sharingSendsTheTextOrTheFileAndRejectsIncompletePayloads() {
    val handler = ShareMessageHandler(shareAction, sender)
    handler.handle(message(MessageType.SHARE, "5", Json().fromJson(JsonParser().parse("{\"text\":\"Look\"}"), Share::class.java)))
    // A Share with only a url is expected to be rejected: reply "6" carries a 400 error and
    // nothing is added to shared.
    handler.handle(message(MessageType.SHARE, "6", Share(url = "https://127.0.0.1/bill.pdf")))
    AttachToEmailMessageHandler(shareAction, sender).handle(message(MessageType.ATTACH_TO_EMAIL, "7",
        EmailWithAttachment("https://127.0.0.1/bill.pdf", "bill.pdf", subject = "Bill")))

    // Shared text becomes the body. The attachment's file name and url fill ShareInfo's first two
    // positional fields, and the subject carries over.
    assertEquals(listOf(ShareInfo(body = "Look"),
        ShareInfo("bill.pdf", "https://127.0.0.1/bill.pdf", subject = "Bill")), shared)
    assertEquals(listOf("5", "6", "7"), sent.map { it.id })
    // A successful share is answered with a null payload.
    assertNull(sent[0].payload)
    assertTrue((sent[1].payload as ErrorResponse).let { it.code == 400 })
  }
}
