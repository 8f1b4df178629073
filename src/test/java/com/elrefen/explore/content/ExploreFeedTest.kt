/*
 * Builds the explore feed by hand from real use cases, view model factories and renderers over a
 * MockWebServer and a SharedPreferences file, with a do-nothing analytics proxy and a
 * ConnectionMonitor whose answer the tests can switch. One shared ExploreViewModel is handed to
 * ExploreFragment through a Provider override. The tests drive that model with refresh() and
 * reload(), then idle the main looper until its status or the RecyclerView's texts change. Shared
 * state is the server's queue of responses, the connected flag and the view model, so the order of
 * enqueued responses and the request counts matter; one test instead runs the started app against
 * AppServer.
 */
package com.elrefen.explore.content

import com.elrefen.explore.exampleUrlNavigator
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.annimon.stream.Optional
import com.elrefen.core.adapter.explore.AccountChangesAdapter
import com.elrefen.core.navigation.domain.Section
import com.elrefen.messenger.ApplicationStartTest
import com.elrefen.messenger.ui.activity.MainActivity
import com.elrefen.messenger.ui.activity.MainSectionsTest
import com.elrefen.testing.AppServer
import com.elrefen.core.adapter.explore.IsExploreEnabledAdapter
import com.elrefen.messenger.multiaccount.dispatcher.AccountStateDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.android.utils.ScreenUtils
import com.elrefen.common.imageloader.ImageLoader
import com.elrefen.commons.rx.ElrefenSchedulers
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage
import com.elrefen.core.dispatcher.dispatcher.UpdateListener
import com.elrefen.core.util.ResourceProvider
import com.elrefen.deferred.DeferredFactory
import com.elrefen.explore.ImmediateJobs
import com.elrefen.explore.R
import com.elrefen.explore.connectivity.ui.NoConnectionFeedbackPresenter
import com.elrefen.explore.connectivity.usecase.ResetNoConnectionFeedback
import com.elrefen.explore.connectivity.usecase.ShowNoConnectionFeedback
import com.elrefen.explore.content.network.ExploreContentApiClient
import com.elrefen.explore.content.repository.ContentRepository
import com.elrefen.explore.content.storage.ExploreStorage
import com.elrefen.explore.content.ui.view.ExploreFragment
import com.elrefen.explore.content.ui.view.ExploreView
import com.elrefen.explore.content.ui.view.adapter.*
import com.elrefen.explore.content.ui.view.adapter.carousel.*
import com.elrefen.explore.content.ui.view.decorations.*
import com.elrefen.explore.content.ui.viewmodel.ExploreViewModel
import com.elrefen.explore.content.ui.viewmodel.factory.*
import com.elrefen.explore.content.ui.viewmodel.factory.cards.*
import com.elrefen.explore.content.usecase.*
import com.elrefen.explore.content.usecase.action.ClickExploreActionFactory
import com.elrefen.explore.content.usecase.action.DisplayExploreActionFactory
import com.elrefen.explore.content.usecase.action.OpenExploreUrlActionFactory
import com.elrefen.explore.detail.ui.view.ExploreDetailActivity
import com.elrefen.explore.detail.usecase.action.OpenExploreDetailActionFactory
import com.elrefen.explore.exploreNeo
import com.elrefen.explore.notification.data.ExploreNotificationRepository
import com.elrefen.explore.notification.data.ExploreNotificationStorage
import com.elrefen.explore.notification.domain.ExploreNotificationStateBusinessLogic
import com.elrefen.explore.notification.domain.HideNotification
import com.elrefen.explore.notification.domain.ShowNotification
import com.elrefen.explore.resolveurl.usecase.action.OpenExploreResolveUrlActionFactory
import com.elrefen.explore.termsandconditions.action.OpenExploreTermsAndConditionsActionFactory
import com.elrefen.explore.tracking.*
import com.elrefen.explore.userstatus.usecase.NoOpGetUserStatus
import com.elrefen.explore.video.BumperPlaybackCoordinator
import com.elrefen.explore.video.ExploreVideoOrchestratorImpl
import com.elrefen.explore.video.VideoStreamSelector
import com.elrefen.explore.video.player.VideoPlayer
import com.elrefen.messenger.core.services.ConnectionMonitor
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.statistics.analytics.AnalyticsTracker
import com.elrefen.statistics.analytics.EcommerceTracker
import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage
import com.elrefen.storage.tweaks.domain.TweakChange
import com.elrefen.storage.tweaks.domain.TweakRepository
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher
import com.elrefen.ui.feedback.FeedbackProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * The explore feed as ExploreFragment shows it: the content fetched from the API becomes the
 * feed's items (title, carousel cards, links), a card click opens its action, and the retry of the
 * error case waits for a connection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExploreFeedTest {

  private val server = MockWebServer().apply { start() }
  private val jobs = ImmediateJobs()
  private val context = RuntimeEnvironment.getApplication()
  private val deferredFactory = DeferredFactory()
  /**
   * One preferences file backs the content storage, the notification storage and the tweak
   * repository.
   */
  private val preferences = context.getSharedPreferences("explore_feed", Context.MODE_PRIVATE)
  private val storage = SharedPreferencesKeyValueStorage(deferredFactory, preferences, jobs)
  private val repository = ContentRepository(ExploreStorage(storage), ExploreContentApiClient(exploreNeo(server, jobs), deferredFactory))
  private val businessLogic = ContentBusinessLogic(FilterSupportedModules(), FilterModulesWithCards(),
      FilterActiveCards(TimeProvider()), GetCurrentContent(repository))
  private val notifications = ExploreNotificationStateBusinessLogic(ExploreNotificationRepository(ExploreNotificationStorage(storage)))
  /**
   * A dispatcher whose methods do nothing, so tweak changes reach no listener.
   */
  private val tweaks = TweakRepository(SharedPreferencesBasedTweakStorage(preferences, deferredFactory), preferences, object : TweakStatusDispatcher {
    override fun dispatch(tweakChange: TweakChange<*>) {}
    override fun registerListener(updateListener: UpdateListener<TweakChange<*>>) {}
    override fun unregisterListener(updateListener: UpdateListener<TweakChange<*>>) {}
  })
  /**
   * Tests call this use case as a function to start a fetch. Its supported version comes from the
   * tweaks, and it hands a notification to ShowNotification.
   */
  private val refresh = RefreshExploreContent(repository, businessLogic, GetExploreSupportedVersion(tweaks),
      GetCurrentContent(repository), ShowNotification(notifications))
  /**
   * The AnalyticsTracker here is a quiet proxy, so tracking runs but records nothing.
   */
  private val tracker = ExploreTracker(ExploreEcommerceTracker(EcommerceTracker(quiet(AnalyticsTracker::class.java))),
      TrackingInfoDistinctActionBus(ElrefenSchedulers(null)))
  /**
   * Read on every isConnected call; the error test turns it off and on to block and then allow the
   * retry.
   */
  private var connected = true
  /**
   * Registers no listeners, so a change of connected is seen only when isConnected is next called.
   */
  private val monitor = object : ConnectionMonitor {
    override fun isConnected() = connected
    override fun isMobileConnected() = false
    override fun getNetworkType() = ConnectionMonitor.NetworkType.Wifi
    override fun addListener(listener: ConnectionMonitor.ConnectivityChangeListener) {}
    override fun removeListener(listener: ConnectionMonitor.ConnectivityChangeListener) {}
  }
  /**
   * setup drives the activity through create, start and resume. The activity hosts the views, the
   * toasts and the started intents the tests inspect.
   */
  private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

  @After fun tearDown() = server.shutdown()

  /** An interface whose calls do nothing; calls returning an interface get another such object. */
  private fun <T> quiet(type: Class<T>): T = type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ ->
    when {
      // Methods returning a primitive boolean answer false, since a null could not be unboxed.
      method.returnType == java.lang.Boolean.TYPE -> false
      // Interface results get another quiet proxy, so chained calls on a result never reach null.
      method.returnType.isInterface -> quiet(method.returnType)
      else -> null
    }
  })

  /**
   * Polls up to 500 times with 10 ms sleeps, so it gives up after about 5 seconds without failing;
   * the caller's next assertion then reports the problem.
   */
  private fun waitFor(until: () -> Boolean) {
    repeat(500) {
      // Runs the tasks posted to the main looper, so results delivered there reach the view model
      // and the views.
      shadowOf(Looper.getMainLooper()).idle()
      if (until()) return
      Thread.sleep(10)
    }
  }

  /**
   * A quiet loader, so no image is fetched.
   */
  private val imageLoader = quiet(ImageLoader::class.java)
  private val navigator = exampleUrlNavigator(context)
  /**
   * The ProcessAsDeeplink stub answers false for every URL. Card actions that start activities do
   * so from the test activity, where the shadow records them.
   */
  private val click = ClickExploreActionFactory(ClickOnExploreItem(
      OpenExploreUrlActionFactory(activity, object : ProcessAsDeeplink { override fun processDeeplink(data: String) = false }, navigator),
      OpenExploreResolveUrlActionFactory(activity), OpenExploreDetailActionFactory(activity),
      OpenExploreTermsAndConditionsActionFactory(activity), tracker), ExploreTrackingBuilder())
  private val display = DisplayExploreActionFactory(DisplayExploreItem(tracker), ExploreTrackingBuilder())
  /**
   * One id factory is shared by every view model factory below.
   */
  private val ids = ViewModelIdFactory()
  /**
   * The NoOp player factory lets bumper cards build without real playback.
   */
  private val orchestrator = ExploreVideoOrchestratorImpl(VideoPlayer.Factory.NoOp)
  private val streams = VideoStreamSelector(context, ScreenUtils())
  private val factory = ViewModelFactory(
      BannerViewModelFactory(ids, click, display, imageLoader, orchestrator, streams),
      CarouselViewModelFactory(ids, click, display, FeaturedCardViewModelFactory(ids, click, display, imageLoader, orchestrator, streams),
          MediaCardViewModelFactory(ids, click, display, imageLoader), ProductCardViewModelFactory(ids, click, display, imageLoader)),
      TariffListViewModelFactory(ids, click, display, imageLoader), ModuleContextBuilder())
  private val feedback = NoConnectionFeedbackPresenter(FeedbackProvider(activity), activity)

  /** The feed's view model, as ExploreViewModel.Provider builds it for the fragment. */
  private val viewModel = ExploreViewModel(GetContent(businessLogic), refresh, HideNotification(notifications), NoOpGetUserStatus,
      StartTracking(tracker), StopTracking(tracker), ShowNoConnectionFeedback(feedback), ResetNoConnectionFeedback(feedback), monitor, factory)

  /** ExploreFragment's view: its list, renderers and decorations as the explore modules join them. */
  private fun exploreView(): ExploreView {
    // Built once and shared by the carousel renderers and, through GetViewAction, by the outer
    // list's visible-item actions.
    val visibleCards = ExecuteActionsForVisibleCards(GetVisibleViews(IsViewVisible()))
    // String lookups resolve against the application and the context against the activity.
    val resources = object : ResourceProvider {
      override fun getString(resId: Int, vararg formatArgs: Any?) = context.getString(resId, *formatArgs)
      override fun getContext(): Context = activity
    }
    // The same coordinator is given to the featured carousel renderer and to ExploreView.
    val coordinator = BumperPlaybackCoordinator(orchestrator, R.id.bumper)
    // A Provider, so each carousel renderer that asks gets a new adapter built from the four card
    // renderers.
    val carouselAdapter = Provider { ExploreCarouselRendererAdapter(ExploreProductCarouselRendererBuilder(
        ExploreImageFeaturedCardRenderer(), ExploreBumperFeaturedCardRenderer(), ExploreProductCardRenderer(), ExploreMediaCardRenderer())) }
    // One recycled pool is shared by the three carousel renderers, so their card views can be
    // reused across carousels.
    val pool = RecyclerView.RecycledViewPool()
    val adapter = ExploreRendererAdapter(ExploreRendererBuilder(ExploreImageBannerRenderer(), ExploreBumperBannerRenderer(),
        ExploreBannerLinkRenderer(), ExploreFeaturedCarouselRenderer(coordinator, carouselAdapter, pool, visibleCards),
        ExploreProductCarouselRenderer(carouselAdapter, pool, visibleCards), ExploreMediaCarouselRenderer(carouselAdapter, pool, visibleCards),
        ExploreTariffRenderer(), ExploreSectionTitleRenderer(), ExploreLinkRenderer()), ExploreCarouselHorizontalScrollDelegate())
    // The view model store of a fragment needs a host; the fragment here is not attached.
    val provider = object : ExploreViewModel.Provider(GetContent(businessLogic), refresh, ClearContent(businessLogic),
        HideNotification(notifications), NoOpGetUserStatus, StartTracking(tracker), StopTracking(tracker),
        ShowNoConnectionFeedback(feedback), ResetNoConnectionFeedback(feedback), monitor, factory) {
      // Ignores the fragment and returns the test's viewModel, so tests can read its status
      // directly.
      override fun get(fragment: Fragment) = viewModel
    }
    return ExploreView(ExecuteActionsForVisibleItems(GetVisibleViews(IsViewVisible()), GetViewAction(visibleCards)), provider, adapter,
        PartialDividerItemDecoration(activity, PartialDividerAdapter(resources)), FullDividerItemDecoration(activity, FullDividerAdapter()),
        ModuleSeparatorItemDecoration(activity, ModuleDividerAdapter()), coordinator)
  }

  /**
   * Collects the text of every TextView depth-first in child order. Empty texts are kept, which is
   * why callers filter them.
   */
  private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }

  /**
   * Returns the first TextView, depth-first, whose whole text equals the given text, not its
   * container.
   */
  private fun find(view: View, text: String): View? = when {
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
    else -> null
  }

  @Test
  fun theFeedShowsTheFetchedCardsAndACardClickOpensItsDetail() {
    // One product carousel titled Offers with one link and one card whose detail action carries id
    // m1.
    server.enqueue(MockResponse().setBody("""{"result":{"available":true,"content":{"modules":[
      {"type":"carousel","cardsType":"product","name":"offers","title":"Offers",
       "links":[{"id":"l1","text":"See all offers","action":{"type":"url","url":"https://m.example.com/offers"}}],
       "cards":[{"id":"c1","name":"phone","image":{"url":"http://127.0.0.1/p.png"},"title":"Phone",
         "secondaryTitle":"New","price":"10 EUR","action":{"type":"detail","content":{"type":"tv","id":"m1","title":"Phone"}}}]}]}}}"""))
    // The view is set before onCreateView, which uses it to build the layout.
    val fragment = ExploreFragment().apply { exploreView = exploreView() }
    // Started as MainActivity starts its section fragments, so the feed follows the status.
    (fragment.lifecycle as LifecycleRegistry).apply { handleLifecycleEvent(Lifecycle.Event.ON_CREATE); handleLifecycleEvent(Lifecycle.Event.ON_START) }
    // Called directly with no container because the fragment is not attached to the activity.
    val root = fragment.onCreateView(activity.layoutInflater, null, null)!!
    // Attaching the root to the activity lets the list lay out and measure its items, which the
    // size checks below need.
    activity.setContentView(root)

    // Consumes the single enqueued response.
    refresh()
    val list = root.findViewById<RecyclerView>(R.id.explore_recycler_view)
    waitFor { texts(list).contains("Phone") }

    assertTrue(viewModel.status.value is ExploreViewModel.Status.Content)
    // Module title, card title, secondary title, price, then link text, in that order, with empty
    // TextViews dropped.
    assertEquals(listOf("Offers", "Phone", "New", "10 EUR", "See all offers"), texts(list).filter { it.isNotEmpty() })
    // The card is the parent of the TextView that shows its title.
    val card = find(list, "Phone")!!.parent as ViewGroup
    // The first child with a click listener is taken as the tap area.
    val tapArea = (0 until card.childCount).map { card.getChildAt(it) }.first { it.hasOnClickListeners() }
    assertEquals(listOf(card.width, card.height), listOf(tapArea.width, tapArea.height))
    // Without a non-zero height, the size check above would also pass for a card and tap area that
    // are both 0 by 0.
    assertTrue(card.height > 0)
    tapArea.performClick()
    // Robolectric records the started intent instead of launching it.
    val opened = shadowOf(activity).nextStartedActivity
    assertEquals(ExploreDetailActivity::class.java.name, opened.component!!.className)
    // The id comes from the card's detail action content.
    assertEquals("m1", opened.getStringExtra("extra_explore_detail_id"))
  }

  /** In the started app: the explore section's feed, fetched and stored, opens a tapped card's detail. */
  @Test
  @Config(application = ApplicationStartTest.Started::class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
  fun aTappedCardOfTheStoredFeedOpensItsDetailScreen() = AppServer().use { api ->
    MainSectionsTest.logIn("ana")
    // The getContent answer is a one-card product carousel whose card opens detail m1.
    api.answers["getContent"] = """{"result":{"available":true,"content":{"modules":[{"type":"carousel","cardsType":"product",
      "name":"offers","title":"Offers","links":[],"cards":[{"id":"c1","name":"phone","image":{"url":"http://127.0.0.1/p.png"},
      "title":"Phone","secondaryTitle":"New","price":"10 EUR","action":{"type":"detail","content":{"type":"tv","id":"m1","title":"Phone"}}}]}]}}}"""
    // The detail answer carries genre Drama, which the last assertion looks for on the detail
    // screen.
    api.answers["getDetail"] = """{"result":{"type":"tv","content":{"id":"m1","title":"Phone","imageUrl":"http://127.0.0.1/m.png",
      "year":"2019","genre":"Drama","duration":95,"rating":4.5,"votes":120,"channels":[],"roles":[]}}}"""
    // Started with the animated-splash extra set to false.
    val main = Robolectric.buildActivity(MainActivity::class.java,
        Intent().putExtra("extra_main_activity_should_show_animated_splash", false)).setup().get()
    // Waits until the explore section is among the main sections before its index is used below.
    assertTrue(AppServer.await { main.sections.contains(Section.EXPLORE) })
    // Selects explore by clicking its bottom bar item at the section's index.
    main.bottomNavigationBar.getItem(main.sections.indexOf(Section.EXPLORE))!!.performClick()
    // await returns the view once find locates the card title; the !! makes a missing one fail
    // here.
    val phone = AppServer.await { main.findViewById<View>(R.id.explore_recycler_view)?.let { find(it, "Phone") } }!!
    val card = phone.parent as ViewGroup
    (0 until card.childCount).map { card.getChildAt(it) }.first { it.hasOnClickListeners() }.performClick()

    // Builds the detail activity from the intent MainActivity recorded, since Robolectric does not
    // launch it.
    val detail = Robolectric.buildActivity(ExploreDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    // Drama can only appear once the getDetail answer has been fetched and rendered.
    assertTrue(AppServer.await { texts(detail.findViewById(R.id.explore_detail_content)).any { it.contains("Drama") } })
  }

  @Test
  fun withNothingStoredAFailedFetchShowsTheErrorAndTheRetryWaitsForAConnection() {
    // The preferences start with no content stored, so this unavailable answer leaves nothing to
    // show.
    server.enqueue(MockResponse().setBody("""{"result":{"available":false}}"""))
    refresh()
    // Waits until the failed fetch has reached the status.
    waitFor { viewModel.status.value == ExploreViewModel.Status.Error }
    assertEquals(ExploreViewModel.Status.Error, viewModel.status.value)

    connected = false
    // A retry while disconnected.
    viewModel.reload()
    // The retry shows the no-connection toast.
    assertEquals(1, ShadowToast.shownToastCount())
    assertEquals(ExploreViewModel.Status.Error, viewModel.status.value)
    // Still one request, so the disconnected retry never reached the server.
    assertEquals(1, server.requestCount)

    connected = true
    // A media carousel with a null title, no links and one card.
    server.enqueue(MockResponse().setBody("""{"result":{"available":true,"content":{"modules":[
      {"type":"carousel","cardsType":"media","name":"clips","title":null,"links":[],
       "cards":[{"id":"v1","name":"clip","image":{"url":"http://127.0.0.1/v.png"},"title":"Clip"}]}]}}}"""))
    viewModel.reload()
    // Loading is already set when reload returns, before the response arrives.
    assertEquals(ExploreViewModel.Status.Loading, viewModel.status.value)
    waitFor { viewModel.status.value is ExploreViewModel.Status.Content }
    // The assertion expects exactly one item for this untitled, linkless media carousel.
    assertEquals(1, (viewModel.status.value as ExploreViewModel.Status.Content).items.size)
    // The connected retry made the second request.
    assertEquals(2, server.requestCount)
  }

  @Test
  fun anotherAccountDropsTheShownContentAndFetchesItsOwn() {
    val accounts = AccountStateDispatcher(deferredFactory)
    // Account changes arrive from the dispatcher through AccountChangesAdapter.
    val updates = UpdateExploreStateImpl(AccountChangesAdapter(accounts), ClearContent(businessLogic), repository, refresh,
        HideNotification(notifications))
    // One unavailable answer for each of the three fetches expected below.
    repeat(3) { server.enqueue(MockResponse().setBody("""{"result":{"available":false}}""")) }

    // Starting the updates makes the first request.
    updates.start()
    waitFor { server.requestCount == 1 }
    accounts.update(Optional.of("u1"))
    // The same account a second time; the final count of 3 shows that this repeat does not fetch.
    accounts.update(Optional.of("u1"))
    waitFor { server.requestCount == 2 }
    // A different account makes the third fetch.
    accounts.update(Optional.of("u2"))
    waitFor { server.requestCount == 3 }
    updates.stop()

    assertEquals(3, server.requestCount)
    // The adapter is invoked as a function and reports explore as enabled.
    assertTrue(IsExploreEnabledAdapter()())
  }
}

