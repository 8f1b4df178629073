/*
 * Checks that ExploreTracker turns display actions into ListedProductsImpressionEvents only while
 * tracking is started. A Proxy AnalyticsTracker records the first argument of each track call. A
 * TestScheduler, installed as RxJava's computation scheduler, lets the test advance virtual time.
 * Repeated displays of an item produce one product; items are grouped into one event per module,
 * named from the module's position and name; displays after StopTracking produce nothing.
 * RxJavaPlugins is reset after each test so the scheduler hook does not carry over to other tests.
 */
package com.elrefen.explore.tracking

import com.elrefen.commons.rx.ElrefenSchedulers
import com.elrefen.explore.content.repository.ActionData
import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.repository.ImageData
import com.elrefen.explore.content.repository.LinkData
import com.elrefen.explore.content.repository.ModuleData
import com.elrefen.explore.content.usecase.DisplayExploreItem
import com.elrefen.explore.content.usecase.ModuleContextBuilder
import com.elrefen.explore.content.usecase.StartTracking
import com.elrefen.explore.content.usecase.StopTracking
import com.elrefen.explore.content.usecase.action.DisplayExploreActionFactory
import com.elrefen.statistics.analytics.AnalyticsTracker
import com.elrefen.statistics.analytics.EcommerceTracker
import com.elrefen.statistics.analytics.domain.Product.ListedProduct
import com.elrefen.statistics.analytics.domain.ProductEcommerceEvent.ListedProductsImpressionEvent
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/**
 * While the explore feed is tracked, the cards and links it shows are reported as listed products,
 * each once, in batches per module; after tracking stops nothing more is reported.
 */
class ExploreTrackingTest {

  private val events = mutableListOf<Any?>()
  /**
   * Records only track calls and returns null from every method.
   */
  private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, args ->
    if (method.name == "track") events.add(args[0])
    null
  } as AnalyticsTracker
  /**
   * Installed when the test instance is built, before the tracker exists, so the tracker is
   * created with the hook already in place.
   */
  private val scheduler = TestScheduler().also { s -> RxJavaPlugins.setComputationSchedulerHandler { s } }

  /**
   * Every card gets the name "Card " plus its id and the variant campaign, as the expected
   * products show.
   */
  private fun card(id: String) = CardData.ImageCardData(id, "Card $id", "campaign", null, ImageData("http://127.0.0.1/$id.png", null), null, null)

  @After
  fun tearDown() = RxJavaPlugins.reset()

  @Test
  fun shownItemsAreReportedOncePerModuleWhileTheFeedIsTracked() {
    val tracker = ExploreTracker(ExploreEcommerceTracker(EcommerceTracker(analytics)), TrackingInfoDistinctActionBus(ElrefenSchedulers(null)))
    val display = DisplayExploreActionFactory(DisplayExploreItem(tracker), ExploreTrackingBuilder())
    val link = LinkData("l1", null, "See all", ActionData.UrlActionData("http://127.0.0.1/all", null))
    // Module index 0 becomes the list name 1-promo; card position 0 likewise becomes product
    // position 1.
    val banner = ModuleContextBuilder().build(ModuleData.BannerData("promo", card("c1"), listOf(link)), 0)
    // Index 1 with name tariffs gives the list name 2-tariffs.
    val tariffs = ModuleContextBuilder().build(ModuleData.TariffsListData("tariffs", null, emptyList(), emptyList()), 1)

    StartTracking(tracker).startTracking()
    display.createCardAction(card("c1"), 0, banner).execute()
    display.createLinkAction(link, 0, banner).execute()
    // A repeat of c1 in the same module adds no second product.
    display.createCardAction(card("c1"), 0, banner).execute()
    display.createCardAction(card("c2"), 1, tariffs).execute()
    scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
    // c2 again after time has advanced is still not reported a second time.
    display.createCardAction(card("c2"), 1, tariffs).execute()
    scheduler.advanceTimeBy(1, TimeUnit.SECONDS)

    assertEquals(listOf(
        ListedProductsImpressionEvent(listOf(ListedProduct("c1", name = "Card c1", variant = "campaign", position = 1),
            ListedProduct("l1", name = "See all", variant = "", position = 1)), "1-promo"),
        ListedProductsImpressionEvent(listOf(ListedProduct("c2", name = "Card c2", variant = "campaign", position = 2)), "2-tariffs")),
        events)

    StopTracking(tracker).stopTracking()
    // Displayed after tracking stopped.
    display.createCardAction(card("c3"), 0, banner).execute()
    scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
    // Still the two events from before the stop.
    assertEquals(2, events.size)
    // An unknown module gets no tracking context.
    assertNull(ModuleContextBuilder().build(ModuleData.UnknownModuleData, 2))
  }
}
