package com.elrefen.explore.content

import android.content.Context
import com.elrefen.commons.BackOffJobDispatcher
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.commons.concurrent.JobTimer
import com.elrefen.commons.random.RandomWindowTimeGenerator
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.explore.content.network.ActionDto
import com.elrefen.explore.content.network.ExploreContentApiClient
import com.elrefen.explore.ImmediateJobs
import com.elrefen.explore.exploreNeo
import com.elrefen.explore.content.network.MediaDto
import com.elrefen.explore.content.network.ModuleDto
import com.elrefen.explore.content.network.adapter.ExploreActionTypeAdapter
import com.elrefen.explore.content.network.adapter.ExploreCarouselTypeAdapterDelegate
import com.elrefen.explore.content.network.adapter.ExploreListTypeAdapterDelegate
import com.elrefen.explore.content.network.adapter.ExploreMediaTypeAdapter
import com.elrefen.explore.content.network.adapter.ExploreModuleTypeAdapter
import com.elrefen.explore.content.repository.ActionData
import com.elrefen.explore.content.repository.ContentDataError
import com.elrefen.explore.content.repository.ContentRepository
import com.elrefen.explore.content.repository.ModuleData
import com.elrefen.explore.content.storage.ExploreStorage
import com.elrefen.json.Json
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.neo.core.Neo
import com.elrefen.neo.core.config.EndpointConfig
import com.elrefen.neo.core.headeranalyzer.SessionInfoChangedResponseAnalyzer
import com.elrefen.neo.core.headeranalyzer.WatchdogHeaderResponseAnalyzer
import com.elrefen.neo.core.monitor.ApiHealthNeoMonitor
import com.elrefen.neo.core.monitor.Watchdog
import com.elrefen.neo.core.requestsender.ApiRequestSender
import com.elrefen.neo.core.requestsender.ApiRequestSenderLock
import com.elrefen.neo.core.requestsender.ApiResponseMapper
import com.elrefen.neo.core.requestsender.Oauth2AuthenticationHandler
import com.elrefen.neo.core.requestsender.Oauth2Client
import com.elrefen.neo.core.requestsender.authheader.AuthHeaderMapper
import com.elrefen.neo.core.requestsender.authheader.InMemoryUserCredentialsStorage
import com.elrefen.neo.core.requestsender.http.HttpClient
import com.elrefen.neo.core.requestsender.http.HttpRequestMapper
import com.elrefen.neo.core.requestsender.http.RequestIdProvider
import com.elrefen.neo.core.requestsender.http.compression.HttpRequestCompressor
import com.elrefen.neo.core.requestsender.http.pool.Pool
import com.elrefen.neo.core.session.UserCredentials
import com.elrefen.storage.exploreContentJson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Random
import java.util.concurrent.Callable

/**
 * Explore content as the app's Json module and ExploreContentModule join it: Neo against a local
 * server, the explore type adapters, the repository and its account storage.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExploreContentTest {

  private val server = MockWebServer().apply { start() }
  private val jobs = ImmediateJobs()
  private val deferredFactory = DeferredFactory()
  private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("explore", Context.MODE_PRIVATE)
  private val keyValueStorage = SharedPreferencesKeyValueStorage(deferredFactory, preferences, jobs)
  private val repository = ContentRepository(ExploreStorage(keyValueStorage), ExploreContentApiClient(exploreNeo(server, jobs), deferredFactory))

  @After fun tearDown() = server.shutdown()

  @Test
  fun loadsTheFeedCardsFromTheApiAndStoresThem() {
    server.enqueue(MockResponse().setBody("""{"result":{"available":true,"content":{"modules":[
      {"type":"carousel","cardsType":"product","name":"offers","title":"Offers","links":[],
       "cards":[{"id":"c1","name":"phone","image":{"url":"http://127.0.0.1/p.png"},"title":"Phone",
         "secondaryTitle":"New","price":"10","action":{"type":"url","url":"http://127.0.0.1/buy"}}]},
      {"type":"banner","name":"top","card":{"id":"b1","name":"promo","image":{"url":"http://127.0.0.1/b.png"},
         "media":{"type":"bumper","content":{"autoLoop":true,"streams":[]}}}},
      {"type":"weather"}]}}}"""))

    val content = repository.fetchContent("5.0").blockingGet()

    val carousel = content.modules[0] as ModuleData.CarouselData.ProductCarouselData
    assertEquals("Phone", carousel.cards[0].title)
    assertEquals(ActionData.UrlActionData("http://127.0.0.1/buy", null), carousel.cards[0].action)
    assertEquals("b1", (content.modules[1] as ModuleData.BannerData).imageCard!!.id)
    assertEquals(ModuleData.UnknownModuleData, content.modules[2])
    assertTrue(preferences.getString(exploreContentJson.value, null)!!.contains("c1"))
  }

  @Test
  fun emptyOrUnavailableContentIsAnErrorAndKeepsTheStoredContent() {
    preferences.edit().putString(exploreContentJson.value, "stored").commit()
    server.enqueue(MockResponse().setBody("""{"result":{"available":true,"content":{"modules":[]}}}"""))
    server.enqueue(MockResponse().setBody("""{"result":{"available":false}}"""))

    repository.fetchContent("5.0").test().assertError(ContentDataError)
    repository.fetchContent("5.0").test().assertError(ContentDataError)
    assertEquals("stored", preferences.getString(exploreContentJson.value, null))
  }

  @Test
  fun errorCode201ClearsTheStoredContent() {
    preferences.edit().putString(exploreContentJson.value, "stored").commit()
    server.enqueue(MockResponse().setBody("""{"error":{"code":201,"message":"Clear"}}"""))

    repository.fetchContent("5.0").test().assertError(ContentDataError)
    assertFalse(preferences.contains(exploreContentJson.value))
  }
}
