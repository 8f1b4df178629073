package com.elrefen.messenger.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.messenger.deeplinking.ui.ioc.AccountDeepLinkHandler;
import com.elrefen.messenger.deeplinking.ui.ioc.ConversationsDeepLinkHandler;
import com.elrefen.messenger.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Deep links open the main screen's sections whose path patterns they match. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkHandlersTest {

  /** The handlers open screens from the deep linking screen. */
  private final Activity context = Robolectric.buildActivity(Activity.class).get();

  @Test public void theAccountLinkAndTheBareLinkOpenTheAccountSection() {
    AccountDeepLinkHandler account = new AccountDeepLinkHandler(context);
    assertTrue(account.matchesPath("/account"));
    assertTrue(account.matchesPath(""));
    assertFalse(account.matchesPath("/account/other"));

    account.handleDeepLink(Uri.parse("https://app.elrefen.com/account"), null);
    Intent opened = shadowOf(context).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals("com.elrefen.messenger.ACTION_START_FROM_ACCOUNT", opened.getAction());
  }

  @Test public void onlyTheConversationsListPathIsTheConversationsSection() {
    ConversationsDeepLinkHandler conversations = new ConversationsDeepLinkHandler(context);
    assertTrue(conversations.matchesPath("/conversations/"));
    assertFalse(conversations.matchesPath("/conversations/c1"));
  }
}
