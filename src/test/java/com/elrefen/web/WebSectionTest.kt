/*
 * Uses a WebBrowser proxy that records each called method name with its first argument. A real
 * WebMessageSender writes over it, so a reply can be read back as the script passed to
 * evaluateJavascript. One test resolves navigation modes from path patterns and query parameters.
 * The others run bridge handlers, one backed by Firebase Remote Config with values set in the
 * test, and either parse the posted reply or check the recorded calls.
 */
package com.elrefen.web

import android.os.Looper
import com.elrefen.deferred.DeferredFactory
import com.elrefen.json.Json
import com.elrefen.remoteconfig.data.RemoteConfigRepository
import com.elrefen.remoteconfig.domain.GetRemoteConfig
import com.elrefen.remoteconfig.domain.InitRemoteConfig
import com.elrefen.remoteconfig.domain.RemoteConfigBL
import com.elrefen.web.adapter.GetWebConfiguration
import com.elrefen.web.bridge.Empty
import com.elrefen.web.bridge.GetRemoteConfigMessageHandler
import com.elrefen.web.bridge.Message
import com.elrefen.web.bridge.MessageType
import com.elrefen.web.bridge.NotifyPageLoadedMessageHandler
import com.elrefen.web.bridge.WebMessageSender
import com.elrefen.web.domain.WebConfiguration
import com.elrefen.web.domain.WebNavigationMode
import com.elrefen.web.domain.WebNavigationModes
import com.elrefen.web.domain.WebNavigationModesPatterns
import com.elrefen.web.usecase.GetWebNavigationModeForUrl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import org.json.JSONTokener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * A web section: the navigation mode chosen for a URL, and messages from the page answered over
 * the JavaScript bridge.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebSectionTest {

  private val calls = mutableListOf<Pair<String, Any?>>()
  /**
   * Returns null for every method. A call without arguments records null as its argument.
   */
  private val browser = Proxy.newProxyInstance(WebBrowser::class.java.classLoader, arrayOf(WebBrowser::class.java)) { _, method, args ->
    calls.add(method.name to args?.firstOrNull())
    null
  } as WebBrowser
  private val sender = WebMessageSender(browser, Json())

  @Test
  fun navigationModeSwitchesWithTheUrl() {
    val shop = WebNavigationMode("internal", isTopMode = true)
    val dashboard = WebNavigationMode("browser")
    val modes = WebNavigationModes(WebNavigationModesPatterns(listOf(
        shop to setOf("/shop"), dashboard to setOf("/dashboard", "/account"))))
    val resolver = GetWebNavigationModeForUrl(object : GetWebConfiguration {
      override fun execute() = WebConfiguration(0, false, emptyList(), emptyList(), modes, emptySet(),
          null, null, false, false, false, false)
    })

    // "/shop/phones" resolves to the mode of "/shop". The query string after "/account" does not
    // stop its match.
    assertEquals(shop, resolver.resolveMode("https://127.0.0.1/shop/phones"))
    assertEquals(dashboard, resolver.resolveMode("https://127.0.0.1/account?id=1"))
    // A path that matches no pattern gets a mode named "stay".
    assertEquals("stay", resolver.resolveMode("https://127.0.0.1/help").name)
    val forced = resolver.resolveMode("https://127.0.0.1/shop?w=external&topBar=false")
    // The w parameter names a mode outright and overrides the path's mode. topBar=false turns the
    // top bar off, and the mode is expected with "modal" presentation.
    assertEquals(WebNavigationMode("external", isTopBar = false, presentation = "modal"), forced)
    // An unknown w value is ignored, and the path's mode applies.
    assertEquals(shop, resolver.resolveMode("https://127.0.0.1/shop?w=unknown"))
  }

  @Test
  fun pageMessagesAreAnsweredThroughTheBridge() {
    // The fetched values are placed before initialization, so the handler's lookup finds
    // "newDashboard".
    FirebaseRemoteConfig.getInstance().setFetchedValues(mapOf("newDashboard" to "true"), null)
    val remoteConfig = RemoteConfigBL(RemoteConfigRepository(DeferredFactory()))
    InitRemoteConfig(remoteConfig).initialize()
    // Initialization and the handler both finish on the main looper, so it is idled after each
    // step before anything is read.
    shadowOf(Looper.getMainLooper()).idle()

    GetRemoteConfigMessageHandler(sender, GetRemoteConfig(remoteConfig))
        .handle(Message(MessageType.GET_REMOTE_CONFIG.methodId, "7", Empty(), null))
    shadowOf(Looper.getMainLooper()).idle()

    val (method, js) = calls.last()
    assertEquals("evaluateJavascript", method)
    val prefix = "window.__elrefen_webview_bridge.postMessage("
    assertTrue((js as String).startsWith(prefix))
    // The script's argument is a JSON string literal that wraps the message JSON. The prefix and
    // closing parenthesis are cut off, JSONTokener unquotes the literal, and the inner text is
    // then parsed.
    val reply = JsonParser().parse(JSONTokener(js.substring(prefix.length, js.length - 1)).nextValue() as String).asJsonObject
    assertEquals("7", reply["id"].asString)
    // The flag's value comes back as a string under payload.features.
    assertEquals("true", reply["payload"].asJsonObject["features"].asJsonObject["newDashboard"].asString)
  }

  @Test
  fun localMessagesAreNotPostedBackAndErrorsKeepTheRequestId() {
    // The fourth argument true marks the message as local. Its handler reloads the browser and
    // posts no reply.
    val local = Message(MessageType.PAGE_LOADED.methodId, "1", Empty(), true)
    NotifyPageLoadedMessageHandler(browser, sender).handle(local)
    assertEquals(listOf("reload" to null), calls)
    assertFalse(calls.any { it.first == "evaluateJavascript" })

    val error = Message(MessageType.SET_TITLE.methodId, "9", null, false)
        .error(com.elrefen.web.bridge.ErrorType.BAD_REQUEST, "Missing title")
    assertEquals(MessageType.ERROR.methodId, error.type)
    assertEquals("9", error.id)
    assertEquals(400, error.payload!!.code)
  }
}
