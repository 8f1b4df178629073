/*
 * Drives ContentRepository.fetchContent against a MockWebServer through the explore Neo client,
 * with the repository's storage backed by the SharedPreferences file named explore. Each test
 * enqueues canned JSON responses, then checks both the outcome (parsed ContentData or
 * ContentDataError) and what is left under the exploreContentJson key. Available content is parsed
 * into typed modules and stored. Empty, unavailable and error-201 responses all fail, but only 201
 * removes the stored value. The last test puts the content business logic over the same repository
 * and checks that ClearExploreCache empties both the feed and the storage.
 */
package com.elrefen.explore.content

import android.content.Context
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage
import com.elrefen.deferred.DeferredFactory
import com.elrefen.explore.content.network.ExploreContentApiClient
import com.elrefen.explore.ImmediateJobs
import com.elrefen.explore.exploreNeo
import com.elrefen.explore.content.repository.ActionData
import com.elrefen.explore.content.repository.ContentDataError
import com.elrefen.explore.content.repository.ContentData
import com.elrefen.explore.content.usecase.ClearExploreCache
import com.elrefen.explore.content.usecase.ContentBusinessLogic
import com.elrefen.explore.content.usecase.ContentStatus
import com.elrefen.explore.content.usecase.FilterActiveCards
import com.elrefen.explore.content.usecase.FilterModulesWithCards
import com.elrefen.explore.content.usecase.FilterSupportedModules
import com.elrefen.explore.content.usecase.GetContent
import com.elrefen.explore.content.usecase.GetCurrentContent
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.explore.content.repository.ContentRepository
import com.elrefen.explore.content.repository.ModuleData
import com.elrefen.explore.content.storage.ExploreStorage
import com.elrefen.json.Json
import com.elrefen.neo.core.Neo
import com.elrefen.storage.exploreContentJson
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

/**
 * Explore content as the app's Json module and ExploreContentModule join it: Neo against a local
 * server, the explore type adapters, the repository and its account storage.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExploreContentTest {

  /**
   * Started when the test instance is built, so each test gets its own server, which tearDown
   * shuts down.
   */
  private val server = MockWebServer().apply { start() }
  private val jobs = ImmediateJobs()
  private val deferredFactory = DeferredFactory()
  private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("explore", Context.MODE_PRIVATE)
  private val keyValueStorage = SharedPreferencesKeyValueStorage(deferredFactory, preferences, jobs)
  /**
   * The repository reads and writes the same preferences the tests inspect directly, through
   * ExploreStorage over keyValueStorage.
   */
  private val repository = ContentRepository(ExploreStorage(keyValueStorage), ExploreContentApiClient(exploreNeo(server, jobs), deferredFactory))

  @After fun tearDown() = server.shutdown()

  @Test
  fun loadsTheFeedCardsFromTheApiAndStoresThem() {
    // Three modules: a product carousel with one URL-action card, a banner whose card carries
    // bumper media, and a weather module, which the assertions expect to map to UnknownModuleData.
    server.enqueue(MockResponse().setBody("""{"result":{"available":true,"content":{"modules":[
      {"type":"carousel","cardsType":"product","name":"offers","title":"Offers","links":[],
       "cards":[{"id":"c1","name":"phone","image":{"url":"http://127.0.0.1/p.png"},"title":"Phone",
         "secondaryTitle":"New","price":"10","action":{"type":"url","url":"http://127.0.0.1/buy"}}]},
      {"type":"banner","name":"top","card":{"id":"b1","name":"promo","image":{"url":"http://127.0.0.1/b.png"},
         "media":{"type":"bumper","content":{"autoLoop":true,"streams":[]}}}},
      {"type":"weather"}]}}}"""))

    // blockingGet waits for the request and parsing to finish before the assertions read the
    // result.
    val content = repository.fetchContent("5.0").blockingGet()

    val carousel = content.modules[0] as ModuleData.CarouselData.ProductCarouselData
    assertEquals("Phone", carousel.cards[0].title)
    // The second field is null because the JSON action carries only a type and a url.
    assertEquals(ActionData.UrlActionData("http://127.0.0.1/buy", null), carousel.cards[0].action)
    assertEquals("b1", (content.modules[1] as ModuleData.BannerData).imageCard!!.id)
    assertEquals(ModuleData.UnknownModuleData, content.modules[2])
    // The stored JSON holds the card id c1, so a successful fetch writes through to storage.
    assertTrue(preferences.getString(exploreContentJson.value, null)!!.contains("c1"))
  }

  @Test
  fun emptyOrUnavailableContentIsAnErrorAndKeepsTheStoredContent() {
    // A value that no fetch writes, so any overwrite or removal would show in the last assertion.
    preferences.edit().putString(exploreContentJson.value, "stored").commit()
    // Responses are consumed in order: the first fetch gets an empty module list, the second an
    // unavailable result.
    server.enqueue(MockResponse().setBody("""{"result":{"available":true,"content":{"modules":[]}}}"""))
    server.enqueue(MockResponse().setBody("""{"result":{"available":false}}"""))

    repository.fetchContent("5.0").test().assertError(ContentDataError)
    repository.fetchContent("5.0").test().assertError(ContentDataError)
    // Neither failure touched the stored value.
    assertEquals("stored", preferences.getString(exploreContentJson.value, null))
  }

  @Test
  fun errorCode201ClearsTheStoredContent() {
    preferences.edit().putString(exploreContentJson.value, "stored").commit()
    server.enqueue(MockResponse().setBody("""{"error":{"code":201,"message":"Clear"}}"""))

    repository.fetchContent("5.0").test().assertError(ContentDataError)
    // contains being false means the key was removed, not just overwritten.
    assertFalse(preferences.contains(exploreContentJson.value))
  }

  @Test
  fun clearingTheExploreCacheEmptiesTheStorageAndTheFeed() {
    preferences.edit().putString(exploreContentJson.value, "stored").commit()
    val businessLogic = ContentBusinessLogic(FilterSupportedModules(), FilterModulesWithCards(),
        FilterActiveCards(TimeProvider()), GetCurrentContent(repository))
    // Subscribed before the clear, so the test observer receives what the clear makes the feed
    // emit.
    val feed = GetContent(businessLogic).loadContent().test()

    ClearExploreCache(repository, businessLogic).clear()

    // Waits until at least one value has arrived.
    feed.awaitCount(1)
    // Whatever the feed emitted earlier, its last status is content with an empty module list.
    assertEquals(ContentStatus.Content(ContentData(emptyList())), feed.values().last())
    assertFalse(preferences.contains(exploreContentJson.value))
  }
}
