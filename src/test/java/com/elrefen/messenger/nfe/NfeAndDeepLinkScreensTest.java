package com.elrefen.messenger.nfe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elrefen.common.imageloader.glide.GlideImageLoader;
import com.elrefen.core.adapter.commons.ScreenTransitionControllerAdapter;
import com.elrefen.common.imageloader.glide.GlideMapper;
import com.elrefen.commons.handlers.WeakHandlerFactory;
import com.elrefen.commons.ui.provider.ActionBarProvider;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ResourceProviderImpl;
import com.elrefen.messenger.deeplinking.DeepLinkHostValidator;
import com.elrefen.messenger.deeplinking.DeepLinkSchemeValidator;
import com.elrefen.messenger.deeplinking.DeepLinkingHostsProvider;
import com.elrefen.messenger.deeplinking.domain.DeepLinkBusinessLogic;
import com.elrefen.messenger.deeplinking.domain.DeferDeepLink;
import com.elrefen.messenger.deeplinking.domain.DeferredDeepLinkingBusinessLogic;
import com.elrefen.messenger.deeplinking.domain.ProcessDeepLinkWithWebViewFallback;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.messenger.deeplinking.ui.action.StartMainActivityActionCommand;
import com.elrefen.messenger.deeplinking.ui.action.OpenAsWebViewActionCommand;
import com.elrefen.web.SecureUriValidator;
import com.elrefen.web.action.UrlNavigator;
import com.elrefen.web.adapter.GetWebConfiguration;
import com.elrefen.web.domain.WebConfiguration;
import com.elrefen.web.domain.WebNavigationModes;
import com.elrefen.web.domain.WebNavigationModesPatterns;
import com.elrefen.web.usecase.GetWebNavigationModeForUrl;
import com.elrefen.web.usecase.OpenUrlIntentProvider;
import com.elrefen.web.protocolurl.external.ExternalProtocolRouter;
import com.elrefen.web.protocolurl.external.MailToProtocolHandler;
import com.elrefen.web.protocolurl.external.MarketProtocolHandler;
import com.elrefen.web.protocolurl.external.SMSProtocolHandler;
import com.elrefen.web.protocolurl.external.TelProtocolHandler;
import com.elrefen.web.protocolurl.external.WhatsappProtocolHandler;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.messenger.deeplinking.ui.ioc.AccountDeepLinkHandler;
import com.elrefen.messenger.nfe.domain.PendingSlides;
import com.elrefen.messenger.nfe.domain.Slide;
import com.elrefen.messenger.nfe.ioc.GetPendingSlidesInteractor;
import com.elrefen.messenger.nfe.ioc.MarkSlidesAsSeenInteractor;
import com.elrefen.messenger.nfe.ioc.NeoNfeApiClient;
import com.elrefen.messenger.nfe.ioc.PendingSlidesApiRepository;
import com.elrefen.messenger.nfe.ioc.PendingSlidesLocalRepository;
import com.elrefen.messenger.nfe.ioc.SharedPreferencesPendingSlidesStorage;
import com.elrefen.messenger.nfe.mapper.PendingSlidesDTOToDomainMapper;
import com.elrefen.messenger.nfe.mapper.PendingSlidesDomainToDTOMapper;
import com.elrefen.messenger.nfe.ui.NfeActivity;
import com.elrefen.messenger.nfe.ui.NfePageItemFragment;
import com.elrefen.messenger.nfe.ui.NfePresenter;
import com.elrefen.messenger.ui.LastShownScreen;
import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.util.BuildConfigWrapper;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.statistics.analytics.DeepLinkingAnalyticsTracker;
import com.elrefen.statistics.analytics.NfeAnalyticsTracker;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;
import com.elrefen.testing.ImmediateJobDispatcher;
import com.elrefen.testing.LocalApi;
import com.elrefen.testing.support.RecordingAnalytics;
import com.elrefen.ui.ShellTestApplication;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The first-run slides screen pages through the pending slides and leaves for the main screen
 * (marking them seen on the backend, a local server); the deep linking screen opens a link's
 * screen, or defers it until login when the screen needs an account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NfeAndDeepLinkScreensTest {

  private final RecordingAnalytics analytics = new RecordingAnalytics();

  @Test public void theSlidesArePagedThroughAndTheLastLeavesForTheMainScreen() throws Exception {
    try (LocalApi api = new LocalApi(() -> 5_000_000L)) {
      api.credentials.store(new UserCredentials().withToken("token-1"));
      api.server.enqueue(new MockResponse().setBody("{\"result\":{}}"));
      SharedPreferencesPendingSlidesStorage storage =
          new SharedPreferencesPendingSlidesStorage(api.keyValueStorage, api.json);
      PendingSlides pending = new PendingSlides();
      pending.setSessionId("Next");
      pending.setTitle("Done");
      pending.setSlides(Arrays.asList(new Slide(7, "Chat", "Talk", null, "chat"),
          new Slide(8, "Calls", "Call", null, "calls")));
      storage.savePendingSlides(pending);
      PendingSlidesLocalRepository slides = new PendingSlidesLocalRepository(storage,
          new PendingSlidesApiRepository(new NeoNfeApiClient(api.neo, new PendingSlidesDTOToDomainMapper(),
              new PendingSlidesDomainToDTOMapper()), storage, api.time, new BuildConfigWrapper(), null, null),
          api.time);
      ActivityController<NfeActivity> controller = Robolectric.buildActivity(NfeActivity.class);
      NfeActivity screen = controller.get();
      screen.injector = new NfeActivity.InjectionComponent() {
        @Override public void inject(NfeActivity activity) {
          injectBase(activity);
          activity.presenter = new NfePresenter(new NfePageFactory(),
              new GetPendingSlidesInteractor(i -> i.onComplete(), api.deferredFactory, slides),
              new MarkSlidesAsSeenInteractor(i -> i.onComplete(), api.deferredFactory, slides),
              new LeaveNfeActionProvider(activity, null), new NfeAnalyticsTracker(analytics));
        }

        @Override public NfePageItemFragment.InjectionComponent getInjectionComponent() {
          return fragment -> {
            fragment.weakHandlerFactory = new WeakHandlerFactory();
            fragment.actionBarProvider = new ActionBarProvider();
            fragment.imageLoader = new GlideImageLoader(screen, Glide.get(screen), new GlideMapper());
          };
        }
      };
      controller.setup();
      shadowOf(Looper.getMainLooper()).idle();

      assertEquals(2, screen.viewPager.getAdapter().getCount());
      assertEquals("Next", screen.bt_continue.getText().toString());
      TextView title = screen.viewPager.getChildAt(0).findViewById(R.id.tv_nfe_page_title);
      assertEquals("Chat", title.getText().toString());
      assertEquals("markSlidesAsSeen", api.takeRequest().get("method").getAsString());

      screen.bt_continue.performClick();
      // The pager scrolls to the next page as frames are drawn.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      screen.viewPager.computeScroll();
      assertEquals(1, screen.viewPager.getCurrentItem());
      assertEquals("Done", screen.bt_continue.getText().toString());

      screen.bt_continue.performClick();
      assertEquals(MainActivity.class.getName(),
          shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
      assertTrue(screen.isFinishing());
    }
  }

  @Test public void aLinkNeedingAnAccountWaitsForLoginThenOpensItsSection() {
    DeferredDeepLinkingBusinessLogic deferred = new DeferredDeepLinkingBusinessLogic();
    Uri link = Uri.parse("elrefen://app.elrefen.com/account");

    Intent opened = openLink(link, deferred, false);
    assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    assertNull(opened.getAction());
    assertEquals(link, deferred.pop().get());

    opened = openLink(link, deferred, true);
    assertEquals("com.elrefen.messenger.ACTION_START_FROM_ACCOUNT", opened.getAction());
    assertTrue(!deferred.pop().isPresent());

    // A link of another host opens in the web screen.
    opened = openLink(Uri.parse("https://m.example.com/offer"), deferred, true);
    assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
  }

  private Intent openLink(Uri link, DeferredDeepLinkingBusinessLogic deferred, boolean logged) {
    ActivityController<DeepLinkingActivity> controller =
        Robolectric.buildActivity(DeepLinkingActivity.class, DeepLinkingActivity.createIntent(
            org.robolectric.RuntimeEnvironment.getApplication(), link));
    DeepLinkingActivity screen = controller.get();
    screen.injector = (Injector<DeepLinkingActivity>) activity -> {
      injectBase(activity);
      ResourceProviderImpl resources = new ResourceProviderImpl(activity);
      DeferDeepLink defer = new DeferDeepLink(deferred);
      GetWebConfiguration web = () -> new WebConfiguration(0, false, Collections.emptyList(),
          Collections.emptyList(), new WebNavigationModes(new WebNavigationModesPatterns(Collections.emptyList())),
          Collections.singleton(".example.com"), null, null, true, false, false, false);
      activity.deepLinkProcessor = new ProcessDeepLinkWithWebViewFallback(new DeepLinkBusinessLogic(
          Collections.singletonList(new AccountDeepLinkHandler(activity)), () -> logged,
          new DeepLinkHostValidator(new DeepLinkingHostsProvider(resources)),
          new DeepLinkSchemeValidator(resources), defer, new StartMainActivityActionCommand(activity),
          new DeepLinkingAnalyticsTracker(analytics)), () -> logged, defer,
          new OpenAsWebViewActionCommand(activity, new UrlNavigator(new OpenUrlIntentProvider(activity,
              WebViewActivity.class, Activity.class, Activity.class), new ExternalProtocolRouter(new MarketProtocolHandler(),
              new WhatsappProtocolHandler(), new SMSProtocolHandler(), new MailToProtocolHandler(),
              new TelProtocolHandler()), activity,
              new GetWebNavigationModeForUrl(web), new SecureUriValidator(web, () -> logged), web)));
    };
    controller.create();
    assertTrue(screen.isFinishing());
    return shadowOf(screen).getNextStartedActivity();
  }

  private void injectBase(com.elrefen.commons.ui.BaseActivity activity) {
    ShellTestApplication.injectBase(activity);
    activity.screenTransitionController = new ScreenTransitionControllerAdapter(new ScreenTransitionController(
        new ScreenAnalyticsTracker(analytics), activity, new LastShownScreen(), new ImmediateJobDispatcher()));
  }
}
