package com.elrefen.messenger.k1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.elrefen.core.navigation.domain.Section;
import com.elrefen.messenger.ApplicationStartTest;
import com.elrefen.messenger.R;
import com.elrefen.messenger.commshub.view.CommsModulesFragment;
import com.elrefen.messenger.conversations.recentsv2.search.SearchActivity;
import com.elrefen.messenger.search.ui.SearchEmptyCaseFragment;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.testing.AppServer;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The comms hub and search screens as the started app joins them, with an account logged in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
@Config(application = ApplicationStartTest.Started.class, qualifiers = "w360dp-h640dp-xhdpi")
public class ChatScreensTest {

  private AppServer api;

  @Before public void setUp() throws Exception {
    api = new AppServer();
    // The account a login leaves: its id and token, set through the graph's account repository.
    AppServer.accounts().updateCredentials("u1", "token-1", null);
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  @Test public void theConversationsSectionShowsTheCommsModulesScreen() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertFalse(main.isFinishing());
    main.setSectionTitle(Section.CONVERSATIONS, R.string.comms_modules_load_error_retry_title);
    CommsModulesFragment comms = (CommsModulesFragment) main.getSupportFragmentManager()
        .findFragmentByTag(Section.CONVERSATIONS.toString());
    assertTrue(comms.isVisible());
    assertEquals(main.getString(R.string.comms_modules_load_error_retry_title),
        ((TextView) comms.retryView.findViewById(R.id.retry_title)).getText().toString());
  }

  @Test public void searchWithNoConversationsShowsItsEmptyCase() throws Exception {
    SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
    assertFalse(search.isFinishing());
    assertTrue(AppServer.await(() ->
        search.getSupportFragmentManager().findFragmentById(R.id.empty_case_container) instanceof SearchEmptyCaseFragment));
    assertEquals(View.VISIBLE, search.findViewById(R.id.empty_case_container).getVisibility());
    assertEquals(View.GONE, search.findViewById(R.id.search_results_list).getVisibility());
  }
}
