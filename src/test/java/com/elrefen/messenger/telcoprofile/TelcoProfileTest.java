/*
 * Checks the profile link path. ProfileProtocolUrlHandler passes the action and its parameters to
 * HandleProfileProtocolAdapter. Given the page activity and the open-profile providers, the
 * adapter starts the main screen. handle reports whether the action was handled, and any start is
 * read from the page's Robolectric shadow.
 */
package com.elrefen.messenger.telcoprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.elrefen.core.adapter.web.HandleProfileProtocolAdapter;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.settings.ui.action.OpenMainWithOwnProfileActionProvider;
import com.elrefen.web.protocolurl.internal.ProfileProtocolUrlHandler;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The telco profile: the profile action of a web page or chat title brings the main screen forward on the own profile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TelcoProfileTest {

  /**
   * Plain activity playing the web page; any start it makes is recorded on its shadow.
   */
  private final Activity page = Robolectric.buildActivity(Activity.class).setup().get();
  private final ProfileProtocolUrlHandler handler = new ProfileProtocolUrlHandler(
      new HandleProfileProtocolAdapter(page,
          new OpenProfileActionProvider(new OpenMainWithOwnProfileActionProvider())));

  /** The action and the parameters as ProtocolUrl hands them (path extras under extra_<key>). */
  private boolean open(String action, String... userId) {
    // Every id goes under the same key, so a later id replaces an earlier one and no id leaves the
    // map empty.
    Map<String, String> params = new HashMap<>();
    for (String id : userId) {
      params.put("extra_user_id", id);
    }
    return handler.handle(action, params);
  }

  @Test public void aProfileLinkOpensTheMainScreenOnTheProfile() {
    // index with a user is handled and starts MainActivity with the own-profile start action.
    assertTrue(open("index", "u1"));

    Intent started = shadowOf(page).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("com.elrefen.messenger.ACTION_START_FROM_PROFILE", started.getAction());
  }

  @Test public void withoutAUserNothingOpensAndOtherActionsAreNotHandled() {
    // index without a user still counts as handled though it starts nothing, while edit is not
    // handled at all.
    assertTrue(open("index"));
    org.junit.Assert.assertFalse(open("edit", "u1"));
    // Neither call started an activity.
    assertNull(shadowOf(page).getNextStartedActivity());
  }
}
