/*
 * Builds the explore screens over real use cases, a Neo backed by MockWebServer, and inline jobs,
 * then drives them the way a user would. The detail test creates view models directly and checks
 * the sections derived from a tv response, and the error flag for an unknown type. The resolve-URL
 * and terms tests run a card's action from a plain activity, then build the activity it started
 * through openStartedBy with a test injector. They read the screen's data binding, click its
 * views, and check the toast, the request count, the web intents started and the finishing state.
 */
package com.elrefen.explore

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.explore.content.repository.ActionData
import com.elrefen.explore.databinding.ExploreResolveUrlActivityBinding
import com.elrefen.explore.databinding.ExploreTermsAndConditionsActivityBinding
import com.elrefen.explore.termsandconditions.action.OpenExploreFullTermsAndConditionsActionFactory
import com.elrefen.explore.termsandconditions.action.OpenExploreTermsAndConditionsActionFactory
import com.elrefen.explore.termsandconditions.ui.view.ExploreTermsAndConditionsActivity
import com.elrefen.explore.termsandconditions.ui.viewmodel.ExploreTermsAndConditionsViewModel
import com.elrefen.core.adapter.commons.ScreenTransitionControllerAdapter
import com.elrefen.ioc.Injector
import com.elrefen.messenger.ui.LastShownScreen
import com.elrefen.messenger.ui.ScreenTransitionController
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker
import com.elrefen.testing.ImmediateJobDispatcher
import com.elrefen.testing.support.RecordingAnalytics
import com.elrefen.ui.ShellTestApplication
import com.elrefen.common.imageloader.ImageLoader
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage
import com.elrefen.core.util.ResourceProvider
import com.elrefen.deferred.DeferredFactory
import com.elrefen.explore.connectivity.ui.NoConnectionFeedbackPresenter
import com.elrefen.explore.connectivity.usecase.ShowNoConnectionFeedback
import com.elrefen.explore.content.network.ExploreContentApiClient
import com.elrefen.explore.content.repository.ContentRepository
import com.elrefen.explore.content.storage.ExploreStorage
import com.elrefen.explore.content.usecase.ContentBusinessLogic
import com.elrefen.explore.content.usecase.FilterActiveCards
import com.elrefen.explore.content.usecase.FilterModulesWithCards
import com.elrefen.explore.content.usecase.FilterSupportedModules
import com.elrefen.explore.content.usecase.GetCurrentContent
import com.elrefen.explore.content.usecase.ModuleContextBuilder
import com.elrefen.explore.content.usecase.RemoveCard
import com.elrefen.explore.detail.network.ExploreDetailApiClient
import com.elrefen.explore.detail.repository.DetailRepository
import com.elrefen.explore.detail.storage.ExploreDetailCache
import com.elrefen.explore.detail.ui.viewmodel.DetailSection
import com.elrefen.explore.detail.ui.viewmodel.DetailViewModelFactory
import com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel
import com.elrefen.explore.detail.usecase.GetExploreDetail
import com.elrefen.explore.detail.usecase.GetExploreDetailTracking
import com.elrefen.explore.resolveurl.network.ExploreResolveUrlApiClient
import com.elrefen.explore.resolveurl.repository.ResolveUrlRepository
import com.elrefen.explore.resolveurl.ui.view.ExploreResolveUrlActivity
import com.elrefen.explore.resolveurl.ui.viewmodel.ExploreResolveUrlViewModel
import com.elrefen.explore.resolveurl.usecase.GetExploreResolveUrl
import com.elrefen.explore.resolveurl.usecase.OpenResolvedUrl
import com.elrefen.explore.resolveurl.usecase.action.OpenExploreResolveUrlActionFactory
import com.elrefen.explore.tracking.ExploreEcommerceTracker
import com.elrefen.explore.tracking.ExploreTrackingBuilder
import com.elrefen.messenger.core.services.ConnectionMonitor
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.statistics.analytics.AnalyticsTracker
import com.elrefen.statistics.analytics.EcommerceTracker
import com.elrefen.ui.feedback.FeedbackProvider
import com.elrefen.web.ui.WebUIConfiguration
import com.elrefen.web.usecase.OpenUrlIntentProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

/**
 * The explore detail and resolve-URL screens' view models: the detail's sections (or the error
 * view), and a card URL resolved and opened (or the no-connection feedback); a card's terms and
 * conditions screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExploreScreensTest {

  /**
   * Started at construction so that exploreNeo can read its URLs. Every test queues responses in
   * the order its screen requests them.
   */
  private val server = MockWebServer().apply { start() }
  private val jobs = ImmediateJobs()
  private val neo = exploreNeo(server, jobs)
  private val context = RuntimeEnvironment.getApplication()
  private val deferredFactory = DeferredFactory()
  /**
   * Uses its own preferences file. The resolve screen's RemoveCard and the detail tracking both
   * read or write the feed through this repository.
   */
  private val contentRepository = ContentRepository(
      ExploreStorage(SharedPreferencesKeyValueStorage(deferredFactory, context.getSharedPreferences("explore_screens", Context.MODE_PRIVATE), jobs)),
      ExploreContentApiClient(neo, deferredFactory))
  private val businessLogic = ContentBusinessLogic(FilterSupportedModules(), FilterModulesWithCards(),
      FilterActiveCards(TimeProvider()), GetCurrentContent(contentRepository))

  /**
   * Opens resolved URLs and full terms with a configuration that lists .example.com, so the
   * m.example.com addresses below fall under it.
   */
  private val navigator = exampleUrlNavigator(context)

  @After fun tearDown() = server.shutdown()

  /**
   * Polls up to 500 times. Before each read it idles the main looper so that posted updates reach
   * the view model's live value, and it sleeps 10 ms between tries so work on other threads can
   * progress. It returns the first value accepted by until, or the last read after about five
   * seconds of sleeps, so callers assert on the result rather than on a timeout.
   */
  private fun <T> waitFor(read: () -> T?, until: (T?) -> Boolean): T? {
    repeat(500) {
      shadowOf(Looper.getMainLooper()).idle()
      read().let { if (until(it)) return it }
      Thread.sleep(10)
    }
    return read()
  }

  /** The screen the card started, injected as the shell does, its view model provider by [provide]. */
  private fun <A : BaseActivity> openStartedBy(card: Activity, screen: Class<A>, provide: (A) -> Unit): A {
    // nextStartedActivity takes the intent the card's action started, so the screen is built from
    // exactly that intent and its extras.
    val controller = Robolectric.buildActivity(screen, shadowOf(card).nextStartedActivity)
    // Assigned before setup(), which runs the activity's lifecycle. The base injection, the
    // transition controller and the test's view model provider are therefore in place when it
    // starts.
    controller.get().injector = Injector<A> {
      ShellTestApplication.injectBase(it)
      it.screenTransitionController = ScreenTransitionControllerAdapter(
          ScreenTransitionController(ScreenAnalyticsTracker(RecordingAnalytics()), it, LastShownScreen(), ImmediateJobDispatcher()))
      provide(it)
    }
    return controller.setup().get()
  }

  /**
   * Reads the binding of the first child of the content frame, which is the root of the activity's
   * layout. The !! fails the test if that root has no binding.
   */
  private fun <B : ViewDataBinding> bindingOf(screen: Activity): B =
      DataBindingUtil.getBinding<B>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

  @Test
  fun theDetailShowsItsSectionsOrItsError() {
    // The values are chosen to be traced. Genre Drama, duration 95 and year 2019 become the
    // metadata "Drama / 95' / 2019". 120 votes select the plural string. The CAST role becomes a
    // datasheet item "Cast" with its participants joined as "Ann, Bob".
    server.enqueue(MockResponse().setBody("""{"result":{"type":"tv","content":{"id":"m1","title":"Movie",
      "imageUrl":"http://127.0.0.1/m.png","year":"2019","genre":"Drama","duration":95,"rating":4.5,"votes":120,
      "channels":[{"name":"One","logoUrl":"http://127.0.0.1/1.png"}],"roles":[{"roleType":"CAST","participants":["Ann","Bob"]}]}}}"""))
    // Formats strings through the Robolectric application, so the view model's text can be
    // compared with the same resources.
    val resources = object : ResourceProvider {
      override fun getString(resId: Int, vararg formatArgs: Any?) = context.getString(resId, *formatArgs)
      override fun getContext(): Context = this@ExploreScreensTest.context
    }
    // Dynamic proxies return null from every method, so void and object results come back empty
    // and image loading and analytics do nothing.
    val imageLoader = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageLoader::class.java)) { _, _, _ -> null } as ImageLoader
    val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
    val getDetail = GetExploreDetail(DetailRepository(ExploreDetailApiClient(neo), ExploreDetailCache()))
    // Each call builds a new view model for the given type and id m1. The test calls nothing else
    // on it before waiting, so fetching starts at construction.
    fun open(type: String) = ExploreDetailViewModel(DetailViewModelFactory(imageLoader, resources), getDetail,
        GetExploreDetailTracking(contentRepository, ExploreTrackingBuilder(), ModuleContextBuilder()),
        ExploreEcommerceTracker(EcommerceTracker(analytics)), type, "m1")

    val viewModel = open("tv")
    // Waits for Content and casts the result. If Content never arrived, another status would come
    // back and the cast would fail.
    val content = waitFor({ viewModel.status.value }) { it is ExploreDetailViewModel.Status.Content } as ExploreDetailViewModel.Status.Content

    val header = content.sections[0] as DetailSection.MediaHeader
    assertEquals("Movie", header.title)
    assertEquals("Drama / 95' / 2019", header.metadata)
    assertEquals(context.resources.getQuantityString(R.plurals.explore_detail_votes, 120, 120L), header.votes)
    assertEquals("http://127.0.0.1/1.png", header.logo?.url)
    assertEquals(DetailSection.Datasheet(context.getString(R.string.explore_detail_staff),
        listOf(DetailSection.Datasheet.Item("Cast", "Ann, Bob"))), content.sections[1])
    assertTrue(content.isHidden && !content.isLoading)

    // Queued only after the first detail has been consumed, so the second view model's request
    // receives this radio response.
    server.enqueue(MockResponse().setBody("""{"result":{"type":"radio"}}"""))
    val unknown = open("radio")
    // Waits for any status other than Loading; for an unknown type, that status must report
    // isError.
    assertTrue(waitFor({ unknown.status.value }) { it != ExploreDetailViewModel.Status.Loading }!!.isError)
  }

  @Test
  fun aFailedCardUrlShowsItsButtonsAndIsResolvedAndOpenedOnRetry() {
    // Read by the monitor on every query, and switched off below so that the retry takes the
    // no-connection path.
    var connected = true
    val monitor = object : ConnectionMonitor {
      override fun isConnected() = connected
      override fun isMobileConnected() = false
      override fun getNetworkType() = ConnectionMonitor.NetworkType.Wifi
      override fun addListener(listener: ConnectionMonitor.ConnectivityChangeListener) {}
      override fun removeListener(listener: ConnectionMonitor.ConnectivityChangeListener) {}
    }
    // A plain activity hosts the card. Running the action starts the resolve-URL activity from it
    // with query p=1.
    val card = Robolectric.buildActivity(Activity::class.java).create().get()
    OpenExploreResolveUrlActionFactory(card).createResolveUrlAction(ActionData.ResolveUrlActionData("p=1", null), null).execute()
    val screen = openStartedBy(card, ExploreResolveUrlActivity::class.java) {
      // Wires the real resolve and remove-card use cases. URLs are opened through navigator with
      // an identity mapping, and no-connection feedback is shown on the screen itself.
      it.viewModelProvider = ExploreResolveUrlViewModel.Provider(
          GetExploreResolveUrl(ResolveUrlRepository(ExploreResolveUrlApiClient(neo)), RemoveCard(contentRepository, businessLogic)),
          OpenResolvedUrl({ it }, navigator), ShowNoConnectionFeedback(NoConnectionFeedbackPresenter(FeedbackProvider(it), it)), monitor)
    }
    val binding = bindingOf<ExploreResolveUrlActivityBinding>(screen)
    val viewModel = binding.mViewModel!!

    // The server holds the request until answered: the progress shows while resolving; a failed
    // resolve hides it and leaves both buttons (retry, close) with their image.
    assertTrue(binding.progressBar.isShown)
    // Answered with a 404 envelope, the pending first resolve fails, and the view model moves to
    // Failed.
    server.enqueue(MockResponse().setBody("""{"error":{"code":404,"message":"Gone"}}"""))
    waitFor({ viewModel.status.value }) { it == ExploreResolveUrlViewModel.Status.Failed }
    // One more idle, so the binding applies the Failed status to the views before their visibility
    // is read.
    shadowOf(Looper.getMainLooper()).idle()
    assertFalse(binding.progressBar.isShown)
    assertTrue(binding.primaryButton.isShown && binding.primaryButton.drawable != null)
    assertTrue(binding.secondaryButton.isShown && binding.secondaryButton.drawable != null)

    // Without a connection the retry only tells so; with one it resolves, opens the page and closes.
    connected = false
    // With the monitor disconnected, the click shows one toast and sends nothing. The request
    // count stays at the single failed resolve.
    binding.primaryButton.performClick()
    assertEquals(1, ShadowToast.shownToastCount())
    assertEquals(1, server.requestCount)
    connected = true
    // The response for the connected retry: the view model resolves it, opens the URL and finishes
    // the screen.
    server.enqueue(MockResponse().setBody("""{"result":{"url":"https://m.example.com/offer"}}"""))
    binding.primaryButton.performClick()
    assertEquals(ExploreResolveUrlViewModel.Status.Finished, waitFor({ viewModel.status.value }) { it == ExploreResolveUrlViewModel.Status.Finished })
    // The navigator's intent provider put a WebUIConfiguration extra on the started intent, and
    // its url is the resolved address.
    val opened = shadowOf(screen).nextStartedActivity.getSerializableExtra(OpenUrlIntentProvider.EXTRA_UI_CONFIGURATION) as WebUIConfiguration
    assertEquals("https://m.example.com/offer", opened.url)
    assertTrue(screen.isFinishing)
  }

  @Test
  fun aCardsTermsShowInTheirScreenWhichOpensTheFullTerms() {
    val card = Robolectric.buildActivity(Activity::class.java).create().get()
    // Its three values reach the screen as the title, the termsLink text, and the URL opened by
    // clicking the body.
    OpenExploreTermsAndConditionsActionFactory(card).createTermsAction(
        ActionData.TermsAndConditionsActionData("Offer", "Only today", "https://m.example.com/terms")).execute()
    val screen = openStartedBy(card, ExploreTermsAndConditionsActivity::class.java) {
      it.viewModelProvider = ExploreTermsAndConditionsViewModel.Provider(OpenExploreFullTermsAndConditionsActionFactory(navigator, it))
    }

    val binding = bindingOf<ExploreTermsAndConditionsActivityBinding>(screen)
    assertEquals("Offer", binding.termsTitle.text.toString())
    assertEquals("Only today", binding.termsLink.text.toString())
    // Clicking the body runs the full-terms action, which opens the URL through navigator from
    // this screen.
    binding.termsBody.performClick()
    val opened = shadowOf(screen).nextStartedActivity.getSerializableExtra(OpenUrlIntentProvider.EXTRA_UI_CONFIGURATION) as WebUIConfiguration
    assertEquals("https://m.example.com/terms", opened.url)
  }
}
