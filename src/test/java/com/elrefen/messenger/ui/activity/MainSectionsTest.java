/*
 * Runs the started application's main screen under Robolectric against an AppServer that returns
 * canned JSON put under a call's name, with an account logged in before each test. The tests drive
 * MainActivity through its exposed views: bottom navigation items, the visible fragment, and the
 * wizard's texts and buttons. They check layout, selection state and drawn pixel colours. The
 * wizard tests combine OnboardingWizardAccountNavigationHandler, the Account section's web
 * navigation and a support chat config saved into the graph. logIn and widgetUpdates are public
 * static; the private helpers check one wizard page and the overlay's hole.
 */
package com.elrefen.messenger.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.core.navigation.domain.Section;
import com.elrefen.messenger.ApplicationStartTest;
import com.elrefen.messenger.R;
import com.elrefen.messenger.apprating.ui.view.AppRatingDialog;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.notifications.fcm.FcmIntentService;
import com.elrefen.messenger.global.login.domain.AccessCredentials;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.multiaccount.domain.model.UserAccount;
import com.elrefen.messenger.onboardingwizard.OnboardingWizardAccountNavigationHandler;
import com.elrefen.messenger.ui.fragment.AccountDashboardFragment;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.support.chat.config.data.SupportChatConversationConfigData;
import com.elrefen.support.chat.config.data.SupportChatSessionConfigData;
import com.elrefen.support.chat.config.data.SupportChatSessionConfigRepository;
import com.elrefen.testing.AppServer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;


import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main screen with a logged-in account: its bottom sections, and a tap switching the section
 * shown; an app rating push opens the rating dialog on it; the account onboarding wizard the
 * support chat opens (the session's pages, a page that fails to load and its retry), and the
 * wizard on a main screen its option starts or that is recreated.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
@Config(application = ApplicationStartTest.Started.class, qualifiers = "w360dp-h640dp-xhdpi")
public class MainSectionsTest {

  /**
   * Each test gets a new server, which tearDown closes.
   */
  private AppServer api;

  @Before public void setUp() throws Exception {
    api = new AppServer();
    // Every test starts with a logged-in account.
    logIn("ana");
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  /** Logs an account in as a login does: the started graph's account repository saves it with its token. */
  public static MultiAccountRepository logIn(String userId) throws Exception {
    MultiAccountRepository accounts = AppServer.accounts();
    accounts.saveAccount(new UserAccount(userId, "", "+34600000001", "Ana", false, false, "", null,
        LoginMode.DEFAULT));
    // The token is built from the user id, "token-" followed by it, and isLoggedInToAccount must
    // then be true.
    accounts.updateCredentials(userId, "token-" + userId, null);
    assertTrue(accounts.isLoggedInToAccount());
    return accounts;
  }

  @Test public void theSectionsAreShownAndATapSwitchesToTheTappedOne() throws Exception {
    // With the animated splash extra set to false, the sections are checked directly.
    Intent intent = new Intent().putExtra("extra_main_activity_should_show_animated_splash", false);
    MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    assertFalse(main.isFinishing());
    // The sections appear after setup, so await polls until all four are present.
    assertTrue(AppServer.await(() -> main.sections.containsAll(
        Arrays.asList(Section.ACCOUNT, Section.EXPLORE, Section.CONVERSATIONS, Section.SETTINGS))));
    for (int i = 0; i < main.sections.size(); i++) {
      assertTrue(main.bottomNavigationBar.getItem(i).isShown());
      TextView label = main.bottomNavigationBar.getItem(i).findViewById(R.id.bottom_navigation_bar_item_label);
      View icon = main.bottomNavigationBar.getItem(i).findViewById(R.id.bottom_navigation_bar_item_icon);
      assertTrue(label.getLineCount() == 1 && label.getTop() >= icon.getBottom()); // one line, under its icon
    }

    main.bottomNavigationBar.getItem(main.sections.indexOf(Section.SETTINGS)).performClick();
    // Each fragment is tagged with its section's toString, which is how the visible one is
    // identified.
    assertTrue(AppServer.await(() -> main.visibleFragment.isPresent()
        && Section.SETTINGS.toString().equals(main.visibleFragment.get().getTag())));
    assertTrue(main.visibleFragment.get().isVisible());

    main.bottomNavigationBar.getItem(main.sections.indexOf(Section.CONVERSATIONS)).performClick();
    assertTrue(AppServer.await(() -> Section.CONVERSATIONS.toString().equals(main.visibleFragment.get().getTag())));
    // Switching sections hides the previous fragment rather than removing it, so it is still found
    // by its tag.
    assertTrue(main.getSupportFragmentManager().findFragmentByTag(Section.SETTINGS.toString()).isHidden());

    // A device draws the window at once.
    View window = main.getWindow().getDecorView();
    // Drawing the whole decor view into a bitmap of its size fails the test if any view throws
    // while drawing.
    window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
  }

  @Test public void theShownSectionsTabAloneIsSelectedAndATapOnItTakesExploresFeedBackToTheTop() throws Exception {
    // In this carousel template, %1$d is the module index used in its name, title, card id and
    // content id, so each of the 30 modules is distinct.
    String module = "{\"type\":\"carousel\",\"cardsType\":\"product\",\"name\":\"m%1$d\",\"title\":\"Offers %1$d\","
        + "\"links\":[],\"cards\":[{\"id\":\"c%1$d\",\"name\":\"phone\",\"image\":{\"url\":\"http://127.0.0.1/p.png\"},"
        + "\"title\":\"Phone\",\"secondaryTitle\":\"New\",\"price\":\"10 EUR\",\"action\":{\"type\":\"detail\","
        + "\"content\":{\"type\":\"tv\",\"id\":\"m%1$d\",\"title\":\"Phone\"}}}]}";
    // 30 modules make the feed long enough to scroll.
    api.answers.put("getContent", "{\"result\":{\"available\":true,\"content\":{\"modules\":["
        + IntStream.range(0, 30).mapToObj(i -> String.format(module, i)).collect(Collectors.joining(",")) + "]}}}");
    Intent intent = new Intent().putExtra("extra_main_activity_should_show_animated_splash", false);
    MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    assertTrue(AppServer.await(() -> main.sections.contains(Section.EXPLORE)));
    main.bottomNavigationBar.getItem(main.sections.indexOf(Section.EXPLORE)).performClick();
    assertTrue(AppServer.await(() -> Section.EXPLORE.toString().equals(main.visibleFragment.get().getTag())));
    for (int i = 0; i < main.sections.size(); i++) {
      // Only the Explore item may be selected; every other item must be unselected.
      assertEquals(main.sections.get(i) == Section.EXPLORE, main.bottomNavigationBar.getItem(i).isSelected());
    }
    // The shown tab is compared with the Account tab, and both the label and the icon colours must
    // differ.
    List<Integer> shown = tabColours(main, Section.EXPLORE), other = tabColours(main, Section.ACCOUNT);
    assertNotEquals(shown.get(0), other.get(0)); // the labels
    assertNotEquals(shown.get(1), other.get(1)); // the icons

    RecyclerView feed = AppServer.await(() -> main.findViewById(R.id.explore_recycler_view));
    assertTrue(AppServer.await(() -> feed.getChildCount() > 1));
    // After scrolling down, a second tap on the already shown Explore tab must bring the offset
    // back to 0.
    feed.scrollBy(0, 900);
    assertTrue(feed.computeVerticalScrollOffset() > 0);
    main.bottomNavigationBar.getItem(main.sections.indexOf(Section.EXPLORE)).performClick();
    assertTrue(AppServer.await(() -> feed.computeVerticalScrollOffset() == 0));
  }

  /** A tab's label colour and its icon's middle pixel as drawn. */
  private static List<Integer> tabColours(MainActivity main, Section section) {
    View tab = main.bottomNavigationBar.getItem(main.sections.indexOf(section));
    View icon = tab.findViewById(R.id.bottom_navigation_bar_item_icon);
    // The icon is drawn into a bitmap of its own size and its middle pixel is read: for a 96 by 96
    // icon that is (48, 48).
    Bitmap drawn = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
    icon.draw(new Canvas(drawn));
    return Arrays.asList(((TextView) tab.findViewById(R.id.bottom_navigation_bar_item_label)).getCurrentTextColor(),
        drawn.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
  }

  /** How many times the account widgets were told to update: the end of a session renewal, a logout. */
  public static long widgetUpdates() {
    // Counts every broadcast the application sent with the widget update action, so a caller
    // compares the count before and after an action.
    return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
        .filter(intent -> AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())).count();
  }

  @Test public void theWizardTheSupportChatOpensWalksItsPagesAndItsLastActionOpensTheSupportChat() throws Exception {
    // The session gives the line's dashboard and its account history.
    api.answers.put("getSessionInfo", "{\"result\":{\"userId\":\"ana\",\"servers\":{},\"defaults\":{\"photoMaxSize\":[640,640]},"
        + "\"cookieName\":\"c\",\"mvnoConfig\":{\"accountHistoryUrl\":\"https://my.example/history\",\"carrierNetworkCodes\":[],"
        + "\"sections\":[{\"title\":\"Line\",\"url\":\"https://my.example/dashboard\"}]}}}");
    // The login must resolve before the main screen is built.
    assertTrue(AppServer.await(AppServer.accounts().login(new AccessCredentials("ana", "secret-1", null))::isResolved));
    Intent intent = new Intent().putExtra("extra_main_activity_should_show_animated_splash", false);
    // The count is taken before the main screen starts, so the renewal's widget update can be
    // detected as an increase.
    long widgetUpdates = widgetUpdates();
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    MainActivity main = controller.get();
    assertTrue(AppServer.await(() -> main.getSupportFragmentManager().findFragmentByTag(Section.ACCOUNT.toString()) != null));
    // The session renewal the main screen's start asks for ends (updating the account widgets) before
    // the support chat's session config is given, so that it can't overwrite it.
    assertTrue(AppServer.await(() -> widgetUpdates() > widgetUpdates));
    // The session gave the support chat's conversation (the wizard is opened from that chat).
    AppServer.<SupportChatSessionConfigRepository>graph("supportChatSessionConfigRepositoryProvider").saveConfig(
        new SupportChatSessionConfigData(true, true, false, false, false, "9 to 18", true, false,
            new SupportChatConversationConfigData("care-1", null, "Care", true), false, false, false));
    new OnboardingWizardAccountNavigationHandler(main).openOnboardingWizard();
    // The handler only starts an intent, and passing that intent to the running main screen as a
    // new intent is what opens the wizard there.
    controller.newIntent(shadowOf(main).getNextStartedActivity());
    assertTrue(AppServer.await(() -> main.accountWizardLayout.isShown()));
    assertWizardPage(main, "1/2", R.string.onboarding_wizard_dashboard_title,
        R.string.onboarding_wizard_dashboard_description, R.string.onboarding_wizard_next);
    assertDimmedButTheAccountTab(main);
    WebNavigationFragment account = ((AccountDashboardFragment) main.getSupportFragmentManager()
        .findFragmentByTag(Section.ACCOUNT.toString())).webNavigation();
    WebView web = account.getView().findViewById(R.id.web_navigation_web_view);
    // Page 1 of 2 loads the dashboard section's URL.
    assertEquals("https://my.example/dashboard", shadowOf(web).getLastLoadedUrl());
    // The page fails to load, as the web client tells the Account section's web view.
    account.showLoadingError();
    // On a load error, the title gets an alert icon as its left compound drawable and the next
    // button turns into retry.
    assertEquals(main.getString(R.string.onboarding_wizard_error_title), main.accountWizardTitleText.getText().toString());
    assertNotNull(main.accountWizardTitleText.getCompoundDrawables()[0]);
    assertEquals(main.getString(R.string.onboarding_wizard_error_descripcion), main.accountWizardDescriptionText.getText().toString());
    assertEquals(main.getString(R.string.onboarding_wizard_retry), main.accountWizardNextAction.getText().toString());
    // The retry loads the failed page again.
    main.accountWizardNextAction.performClick();
    assertWizardPage(main, "1/2", R.string.onboarding_wizard_dashboard_title,
        R.string.onboarding_wizard_dashboard_description, R.string.onboarding_wizard_next);
    // The retry restores page 1 with its texts and no icon, makes the web view visible and loads
    // the same URL.
    assertEquals(View.VISIBLE, web.getVisibility());
    assertEquals("https://my.example/dashboard", shadowOf(web).getLastLoadedUrl());

    // Another tab tapped: the next page shows the Account section again, its tab marked.
    main.bottomNavigationBar.getItem(main.sections.indexOf(Section.EXPLORE)).performClick();
    assertTrue(AppServer.await(() -> Section.EXPLORE.toString().equals(main.visibleFragment.get().getTag())));
    // With Explore shown, next goes to page 2, which brings back the Account section with its tab
    // selected and loads the history URL.
    main.accountWizardNextAction.performClick();
    assertWizardPage(main, "2/2", R.string.onboarding_wizard_history_title,
        R.string.onboarding_wizard_history_description, R.string.onboarding_wizard_return_chat);
    assertTrue(AppServer.await(() -> Section.ACCOUNT.toString().equals(main.visibleFragment.get().getTag())));
    assertTrue(main.bottomNavigationBar.getItem(main.sections.indexOf(Section.ACCOUNT)).isSelected());
    assertEquals("https://my.example/history", shadowOf(web).getLastLoadedUrl());
    // Previous goes back to page 1.
    main.accountWizardPreviousAction.performClick();
    assertWizardPage(main, "1/2", R.string.onboarding_wizard_dashboard_title,
        R.string.onboarding_wizard_dashboard_description, R.string.onboarding_wizard_next);

    // Two nexts: page 1 to page 2, then page 2's last action closes the wizard and starts
    // ChatActivity.
    main.accountWizardNextAction.performClick();
    main.accountWizardNextAction.performClick();
    assertFalse(main.accountWizardLayout.isShown());
    assertEquals(ChatActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void aMainScreenTheWizardsOptionStartsOrThatIsRecreatedShowsTheWizardsPage() throws Exception {
    // The wizard option is opened from a plain activity, and the intent it starts is the one
    // MainActivity is built with.
    Activity chat = Robolectric.buildActivity(Activity.class).setup().get(); // where the option is
    new OnboardingWizardAccountNavigationHandler(chat).openOnboardingWizard();
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
        shadowOf(chat).getNextStartedActivity()).setup();
    assertTrue(AppServer.await(() -> controller.get().accountWizardLayout.isShown()));
    assertWizardPage(controller.get(), "1/2", R.string.onboarding_wizard_dashboard_title,
        R.string.onboarding_wizard_dashboard_description, R.string.onboarding_wizard_next);

    controller.get().accountWizardNextAction.performClick();
    controller.recreate(); // as a rotation does
    assertTrue(AppServer.await(() -> controller.get().accountWizardLayout.isShown()));
    // After recreation the wizard is still on page 2, so the page it was on survives recreation.
    assertWizardPage(controller.get(), "2/2", R.string.onboarding_wizard_history_title,
        R.string.onboarding_wizard_history_description, R.string.onboarding_wizard_return_chat);
    assertDimmedButTheAccountTab(controller.get());
  }

  /** The wizard's overlay dims the screen, its middle included, but the hole over the Account tab. */
  private static void assertDimmedButTheAccountTab(MainActivity main) {
    // Both views are located in window coordinates so the tab's centre can be mapped into the
    // overlay's bitmap.
    View overlay = main.overlayWithHoleImageView, tab = main.bottomNavigationBar.getItem(main.sections.indexOf(Section.ACCOUNT));
    int[] at = new int[2], tabAt = new int[2];
    overlay.getLocationInWindow(at);
    tab.getLocationInWindow(tabAt);
    Bitmap drawn = Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888);
    overlay.draw(new Canvas(drawn));
    // The overlay's middle pixel must have a non-zero alpha, so the middle is dimmed.
    assertNotEquals(0, Color.alpha(drawn.getPixel(overlay.getWidth() / 2, overlay.getHeight() / 2)));
    // Tab centre in overlay coordinates is tab position minus overlay position plus half the tab
    // size: a tab at x 90 with width 90 over an overlay at x 0 gives x 135. Alpha 0 there means
    // the hole is transparent.
    assertEquals(0, Color.alpha(drawn.getPixel(tabAt[0] - at[0] + tab.getWidth() / 2, tabAt[1] - at[1] + tab.getHeight() / 2)));
  }

  /** The page's texts and both buttons, its title without the alert icon. */
  private static void assertWizardPage(MainActivity main, String index, int title, int description, int next) {
    // Runs the pending main-looper tasks so the page's texts are set before they are read.
    ShadowLooper.idleMainLooper();
    assertEquals(index, main.accountWizardIndexText.getText().toString());
    assertEquals(main.getString(title), main.accountWizardTitleText.getText().toString());
    // No left drawable here, since the alert icon belongs to the error page.
    assertNull(main.accountWizardTitleText.getCompoundDrawables()[0]);
    assertEquals(main.getString(description), main.accountWizardDescriptionText.getText().toString());
    assertEquals(main.getString(R.string.onboarding_wizard_previous), main.accountWizardPreviousAction.getText().toString());
    assertEquals(main.getString(next), main.accountWizardNextAction.getText().toString());
    for (TextView button : Arrays.asList(main.accountWizardPreviousAction, main.accountWizardNextAction)) {
      assertTrue(button.isShown());
    }
  }

  @Test public void anAppRatingPushThatTheServerLetsShowOpensTheRatingDialog() throws Exception {
    // The server answers that the rating may be shown now.
    api.answers.put("shouldDisplayAppRating", "{\"result\":{\"showNow\":true}}");
    Intent intent = new Intent().putExtra("extra_main_activity_should_show_animated_splash", false);
    MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    Map<String, String> push = new HashMap<>();
    // This data-only push of type app_rating goes straight to the messaging service's
    // onMessageReceived.
    push.put("ty", "app_rating");
    push.put("timestampMillis", "1000");
    FcmIntentService service = Robolectric.buildService(FcmIntentService.class).create().get();
    service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").setData(push).build());
    // The dialog must appear on the already running main screen, found by its fragment tag.
    assertTrue(AppServer.await(() ->
        main.getSupportFragmentManager().findFragmentByTag("AppRatingDialogFragment") instanceof AppRatingDialog));
  }
}
