package com.elrefen.messenger.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elrefen.core.navigation.domain.Section;
import com.elrefen.messenger.ApplicationStartTest;
import com.elrefen.messenger.apprating.ui.view.AppRatingDialog;
import com.elrefen.messenger.notifications.fcm.FcmIntentService;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.multiaccount.domain.model.UserAccount;
import com.elrefen.testing.AppServer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;


import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The main screen with a logged-in account: its bottom sections, and a tap switching the section
 * shown; an app rating push opens the rating dialog on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
@Config(application = ApplicationStartTest.Started.class, qualifiers = "w360dp-h640dp-xhdpi")
public class MainSectionsTest {

  private AppServer api;

  @Before public void setUp() throws Exception {
    api = new AppServer();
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
    accounts.updateCredentials(userId, "token-" + userId, null);
    assertTrue(accounts.isLoggedInToAccount());
    return accounts;
  }

  @Test public void theSectionsAreShownAndATapSwitchesToTheTappedOne() throws Exception {
    Intent intent = new Intent().putExtra("extra_main_activity_should_show_animated_splash", false);
    MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    assertFalse(main.isFinishing());
    assertTrue(AppServer.await(() -> main.sections.containsAll(
        Arrays.asList(Section.ACCOUNT, Section.EXPLORE, Section.CONVERSATIONS, Section.SETTINGS))));
    for (int i = 0; i < main.sections.size(); i++) {
      assertTrue(main.bottomNavigationBar.getItem(i).isShown());
    }

    main.bottomNavigationBar.getItem(main.sections.indexOf(Section.SETTINGS)).performClick();
    assertTrue(AppServer.await(() -> main.visibleFragment.isPresent()
        && Section.SETTINGS.toString().equals(main.visibleFragment.get().getTag())));
    assertTrue(main.visibleFragment.get().isVisible());

    main.bottomNavigationBar.getItem(main.sections.indexOf(Section.CONVERSATIONS)).performClick();
    assertTrue(AppServer.await(() -> Section.CONVERSATIONS.toString().equals(main.visibleFragment.get().getTag())));
    assertTrue(main.getSupportFragmentManager().findFragmentByTag(Section.SETTINGS.toString()).isHidden());
  }

  @Test public void anAppRatingPushThatTheServerLetsShowOpensTheRatingDialog() throws Exception {
    api.answers.put("shouldDisplayAppRating", "{\"result\":{\"showNow\":true}}");
    Intent intent = new Intent().putExtra("extra_main_activity_should_show_animated_splash", false);
    MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    Map<String, String> push = new HashMap<>();
    push.put("ty", "app_rating");
    push.put("timestampMillis", "1000");
    FcmIntentService service = Robolectric.buildService(FcmIntentService.class).create().get();
    service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").setData(push).build());
    assertTrue(AppServer.await(() ->
        main.getSupportFragmentManager().findFragmentByTag("AppRatingDialogFragment") instanceof AppRatingDialog));
  }
}
