/*
 * Runs the explore detail and resolve-URL use cases against a MockWebServer. Neo is built by
 * exploreNeo, and jobs run inline through ImmediateJobs. Each test queues canned JSON responses in
 * the order its requests will be made, then reads the use case's reactive result through
 * blockingGet or a test observer. The detail tests cover a tv detail served a second time from the
 * cache, and a server error or an unknown type turning into DetailDataError. The resolve test
 * checks that a resolved URL removes its card from the content feed, and that an error response
 * becomes ResolveUrlError.
 */
package com.elrefen.explore

import android.content.Context
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage
import com.elrefen.deferred.DeferredFactory
import com.elrefen.explore.content.network.ExploreContentApiClient
import com.elrefen.explore.content.repository.ActionData
import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.repository.ContentData
import com.elrefen.explore.content.repository.ContentRepository
import com.elrefen.explore.content.repository.ImageData
import com.elrefen.explore.content.storage.ExploreStorage
import com.elrefen.explore.content.usecase.ContentBusinessLogic
import com.elrefen.explore.content.usecase.ContentStatus
import com.elrefen.explore.content.usecase.FilterActiveCards
import com.elrefen.explore.content.usecase.FilterModulesWithCards
import com.elrefen.explore.content.usecase.FilterSupportedModules
import com.elrefen.explore.content.usecase.GetContent
import com.elrefen.explore.content.usecase.GetCurrentContent
import com.elrefen.explore.content.usecase.RemoveCard
import com.elrefen.explore.detail.network.ExploreDetailApiClient
import com.elrefen.explore.detail.repository.DetailData
import com.elrefen.explore.detail.repository.DetailDataError
import com.elrefen.explore.detail.repository.DetailRepository
import com.elrefen.explore.detail.storage.ExploreDetailCache
import com.elrefen.explore.detail.usecase.GetExploreDetail
import com.elrefen.explore.resolveurl.network.ExploreResolveUrlApiClient
import com.elrefen.explore.resolveurl.repository.ResolveUrlError
import com.elrefen.explore.resolveurl.repository.ResolveUrlRepository
import com.elrefen.explore.resolveurl.usecase.GetExploreResolveUrl
import com.elrefen.messenger.util.TimeProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A card's detail and the resolving of a card's URL, through the use cases the detail and
 * resolve-URL screens call, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExploreDetailAndResolveUrlTest {

  /**
   * Started at construction so that exploreNeo can read its URLs, and shut down after each test.
   */
  private val server = MockWebServer().apply { start() }
  private val jobs = ImmediateJobs()
  /**
   * Shares jobs with exploreNeo, so work that Neo dispatches runs at once on the calling thread.
   */
  private val neo = exploreNeo(server, jobs)

  @After fun tearDown() = server.shutdown()

  @Test
  fun cardDetailIsFetchedOnceThenServedFromTheCache() {
    server.enqueue(MockResponse().setBody("""{"result":{"type":"tv","content":{"id":"m1","title":"Movie",
      "imageUrl":"http://127.0.0.1/m.png","rating":4.5,"votes":120,
      "channels":[{"name":"One","logoUrl":"http://127.0.0.1/1.png"}],"roles":[{"roleType":"cast","participants":["Ann"]}]}}}"""))
    // A fresh cache per test. The second call is answered from it, which is why only one request
    // reaches the server.
    val getDetail = GetExploreDetail(DetailRepository(ExploreDetailApiClient(neo), ExploreDetailCache()))

    // The response carries votes as 120 and one cast role, and the asserts check how they parse: a
    // Long and an ordered participant list.
    val detail = getDetail.getDetail("tv", "m1").blockingGet() as DetailData.TvDetailData

    assertEquals(120L, detail.content.votes)
    assertEquals(listOf("Ann"), detail.content.roles[0].participants)
    assertEquals(detail, getDetail.getDetail("tv", "m1").blockingGet())
    assertEquals(1, server.requestCount)
  }

  @Test
  fun failedOrUnknownDetailIsADetailError() {
    // Two responses for two calls. The first is an error envelope with code 500 and fails the tv
    // request. The second succeeds but carries type radio with no content, and that still ends in
    // DetailDataError.
    server.enqueue(MockResponse().setBody("""{"error":{"code":500,"message":"Down"}}"""))
    server.enqueue(MockResponse().setBody("""{"result":{"type":"radio"}}"""))
    val getDetail = GetExploreDetail(DetailRepository(ExploreDetailApiClient(neo), ExploreDetailCache()))

    // awaitDone bounds the wait at five seconds, because the request goes through an HTTP client
    // to the local server.
    getDetail.getDetail("tv", "m2").test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).assertError(DetailDataError)
    getDetail.getDetail("radio", "r1").test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).assertError(DetailDataError)
  }

  @Test
  fun resolvingACardUrlRemovesTheCardFromTheFeed() {
    // The content repository keeps the feed in these preferences through a key-value storage that
    // also uses jobs.
    val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("explore", Context.MODE_PRIVATE)
    val deferredFactory = DeferredFactory()
    val repository = ContentRepository(
        ExploreStorage(SharedPreferencesKeyValueStorage(deferredFactory, preferences, jobs)),
        ExploreContentApiClient(neo, deferredFactory))
    val businessLogic = ContentBusinessLogic(FilterSupportedModules(), FilterModulesWithCards(),
        FilterActiveCards(TimeProvider()), GetCurrentContent(repository))
    // Subscribed before resolving, so the observer receives the feed values, including the one
    // emitted after the card is removed.
    val feed = GetContent(businessLogic).loadContent().test()
    // The card's action carries the same query, p=1, that the first resolveUrl call uses.
    val card = CardData.ImageCardData("c1", "promo", null, ActionData.ResolveUrlActionData("p=1", null),
        ImageData("http://127.0.0.1/c.png", null), null, null)
    // The first response answers the p=1 resolve with a URL. The second, a 404 error envelope,
    // answers the p=2 call.
    server.enqueue(MockResponse().setBody("""{"result":{"url":"http://127.0.0.1/offer"}}"""))
    server.enqueue(MockResponse().setBody("""{"error":{"code":404,"message":"Gone"}}"""))
    val resolve = GetExploreResolveUrl(ResolveUrlRepository(ExploreResolveUrlApiClient(neo)), RemoveCard(repository, businessLogic))

    // A successful resolve returns the URL and also runs RemoveCard for the card. As a result, the
    // feed's last value is content with an empty list.
    assertEquals("http://127.0.0.1/offer", resolve.resolveUrl("p=1", card).blockingGet().url)
    feed.awaitCount(1)
    assertEquals(ContentStatus.Content(ContentData(emptyList())), feed.values().last())
    resolve.resolveUrl("p=2", card).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).assertError(ResolveUrlError)
  }
}
