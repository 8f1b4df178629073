/*
 * Checks the deep link handlers' path matching and the DeepLinkingActivity's decision for a single
 * link. The handler tests start activities from a plain Activity and read the next started Intent
 * from its shadow. openLink builds the screen for a link and swaps in an injector that assembles
 * ProcessDeepLinkWithWebViewFallback around a DeepLinkBusinessLogic holding only the account
 * handler. It then creates the screen and returns the activity that screen started. The deferred
 * store comes from the caller, so the same instance can be popped between runs to see what the
 * screen deferred.
 */
package com.elrefen.messenger.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.ioc.Injector;
import com.elrefen.messenger.core.ioc.ResourceProviderImpl;
import com.elrefen.messenger.deeplinking.domain.DeepLinkBusinessLogic;
import com.elrefen.messenger.deeplinking.domain.DeferDeepLink;
import com.elrefen.messenger.deeplinking.domain.DeferredDeepLinkingBusinessLogic;
import com.elrefen.messenger.deeplinking.domain.ProcessDeepLinkWithWebViewFallback;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.messenger.deeplinking.ui.action.OpenAsWebViewActionCommand;
import com.elrefen.messenger.deeplinking.ui.action.StartMainActivityActionCommand;
import com.elrefen.messenger.deeplinking.ui.ioc.AccountDeepLinkHandler;
import com.elrefen.messenger.deeplinking.ui.ioc.ConversationsDeepLinkHandler;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.statistics.analytics.DeepLinkingAnalyticsTracker;
import com.elrefen.testing.support.RecordingAnalytics;
import com.elrefen.ui.ShellTestApplication;
import com.elrefen.web.SecureUriValidator;
import com.elrefen.web.action.UrlNavigator;
import com.elrefen.web.adapter.GetWebConfiguration;
import com.elrefen.web.domain.WebConfiguration;
import com.elrefen.web.domain.WebNavigationModes;
import com.elrefen.web.domain.WebNavigationModesPatterns;
import com.elrefen.web.protocolurl.external.ExternalProtocolRouter;
import com.elrefen.web.protocolurl.external.MailToProtocolHandler;
import com.elrefen.web.protocolurl.external.MarketProtocolHandler;
import com.elrefen.web.protocolurl.external.SMSProtocolHandler;
import com.elrefen.web.protocolurl.external.TelProtocolHandler;
import com.elrefen.web.protocolurl.external.WhatsappProtocolHandler;
import com.elrefen.web.usecase.GetWebNavigationModeForUrl;
import com.elrefen.web.usecase.OpenUrlIntentProvider;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Deep links open the main screen's sections whose path patterns they match; the deep linking
 * screen defers a link whose screen needs an account until login, and opens other hosts' links in
 * the web screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkHandlersTest {

  /** The handlers open screens from the deep linking screen. */
  private final Activity context = Robolectric.buildActivity(Activity.class).get();

  @Test public void theAccountLinkAndTheBareLinkOpenTheAccountSection() {
    AccountDeepLinkHandler account = new AccountDeepLinkHandler(context);
    // The account handler accepts its own path and the empty path, but not a path with a further
    // segment.
    assertTrue(account.matchesPath("/account"));
    assertTrue(account.matchesPath(""));
    assertFalse(account.matchesPath("/account/other"));

    // Handling starts MainActivity with the account section's action, read back from the context
    // activity's queue of started intents.
    account.handleDeepLink(Uri.parse("https://app.elrefen.com/account"), null);
    Intent opened = shadowOf(context).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals("com.elrefen.messenger.ACTION_START_FROM_ACCOUNT", opened.getAction());
  }

  @Test public void onlyTheConversationsListPathIsTheConversationsSection() {
    ConversationsDeepLinkHandler conversations = new ConversationsDeepLinkHandler(context);
    // The list path with its trailing slash matches, while a path with a segment after it does
    // not.
    assertTrue(conversations.matchesPath("/conversations/"));
    assertFalse(conversations.matchesPath("/conversations/c1"));
  }

  @Test public void aLinkNeedingAnAccountWaitsForLoginThenOpensItsSection() {
    DeferredDeepLinkingBusinessLogic deferred = new DeferredDeepLinkingBusinessLogic();
    Uri link = Uri.parse("elrefen://app.elrefen.com/account");

    // Logged out: the screen opens MainActivity with no action and stores the link in the deferred
    // store, so pop returns it.
    Intent opened = openLink(link, deferred, false);
    assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    assertNull(opened.getAction());
    assertEquals(link, deferred.pop().get());

    // Logged in: the same link opens the account section directly. The earlier pop emptied the
    // store, so the empty pop shows this run deferred nothing.
    opened = openLink(link, deferred, true);
    assertEquals("com.elrefen.messenger.ACTION_START_FROM_ACCOUNT", opened.getAction());
    assertTrue(!deferred.pop().isPresent());

    // A link of another host opens in the web screen.
    opened = openLink(Uri.parse("https://m.example.com/offer"), deferred, true);
    // This intent is started by the web fallback, not by the account handler.
    assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
  }

  /**
   * Builds the screen with the link, injects a hand-built processor and creates it. The logged
   * flag feeds every login check in the chain, so one boolean switches the whole run between
   * logged-in and logged-out behaviour.
   */
  private Intent openLink(Uri link, DeferredDeepLinkingBusinessLogic deferred, boolean logged) {
    ActivityController<DeepLinkingActivity> controller =
        Robolectric.buildActivity(DeepLinkingActivity.class, DeepLinkingActivity.createIntent(
            RuntimeEnvironment.getApplication(), link));
    DeepLinkingActivity screen = controller.get();
    // The injector replaces the screen's own before create. It first fills the base fields through
    // ShellTestApplication.injectBase, then sets deepLinkProcessor.
    screen.injector = (Injector<DeepLinkingActivity>) activity -> {
      ShellTestApplication.injectBase(activity);
      ResourceProviderImpl resources = new ResourceProviderImpl(activity);
      // One DeferDeepLink over the caller's store is shared by the business logic and the
      // fallback, so a link either one defers lands in the same store.
      DeferDeepLink defer = new DeferDeepLink(deferred);
      // Fixed web configuration whose values are test fixtures. The same instance feeds the
      // navigation-mode lookup, the secure URI validator and the navigator.
      GetWebConfiguration web = () -> new WebConfiguration(0, false, Collections.emptyList(),
          Collections.emptyList(), new WebNavigationModes(new WebNavigationModesPatterns(Collections.emptyList())),
          Collections.singleton(".example.com"), null, null, true, false, false, false);
      // The fallback wraps the business logic and opens links through OpenAsWebViewActionCommand.
      // That command uses a UrlNavigator whose external router holds the market, messaging, SMS,
      // mail and tel protocol handlers.
      activity.deepLinkProcessor = new ProcessDeepLinkWithWebViewFallback(new DeepLinkBusinessLogic(
          Collections.singletonList(new AccountDeepLinkHandler(activity)), () -> logged,
          new DeepLinkHostValidator(new DeepLinkingHostsProvider(resources)),
          new DeepLinkSchemeValidator(resources), defer, new StartMainActivityActionCommand(activity),
          new DeepLinkingAnalyticsTracker(new RecordingAnalytics())), () -> logged, defer,
          new OpenAsWebViewActionCommand(activity, new UrlNavigator(new OpenUrlIntentProvider(activity,
              WebViewActivity.class, Activity.class, Activity.class), new ExternalProtocolRouter(new MarketProtocolHandler(),
              new WhatsappProtocolHandler(), new SMSProtocolHandler(), new MailToProtocolHandler(),
              new TelProtocolHandler()), activity,
              new GetWebNavigationModeForUrl(web), new SecureUriValidator(web, () -> logged), web)));
    };
    // create is the only lifecycle step run: by its end the link has been handled and the screen
    // is finishing.
    controller.create();
    assertTrue(screen.isFinishing());
    // The returned intent is the one started by the deep linking screen itself, not by the shared
    // context activity.
    return shadowOf(screen).getNextStartedActivity();
  }
}
