/*
 * Checks session renewal against a local fake backend. Each test starts an AppServer whose answers
 * map holds the canned JSON reply for each endpoint name, and the app's dependency graph is
 * reached through AppServer.graph by provider name. The first two tests log in first, then swap
 * answers, run RenewSession and wait on its promise with AppServer.await. They then read the kept
 * state back through the session, the theme getter, the user info and the alarm manager's shadow.
 * The third test renews without logging in.
 */
package com.elrefen.messenger.login.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import com.elrefen.core.systemstatistics.SendSystemStatisticsAction;
import com.elrefen.messenger.ApplicationStartTest;
import com.elrefen.messenger.global.login.domain.AccessCredentials;
import com.elrefen.messenger.ipcomms.domain.SubscriptionStatus;
import com.elrefen.messenger.login.model.Session;
import com.elrefen.messenger.login.network.GetSessionInfoInvalidUserException;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.theme.domain.ApplicationTheme;
import com.elrefen.messenger.theme.domain.GetApplicationTheme;
import com.elrefen.messenger.users.domain.User;
import com.elrefen.messenger.users.interactor.GetUsersData;
import com.elrefen.statistics.analytics.SessionOrigin;
import com.elrefen.testing.AppServer;
import com.elrefen.testing.LocalApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The started app's session: a renewal asks the backend for the session info, keeps what it
 * carries and runs the renewal tasks; without a signed-in account nothing is asked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
@Config(application = ApplicationStartTest.Started.class)
public class SessionTest {

  private AppServer api;

  /**
   * A fresh server per test keeps one test's answers and recorded params out of the next, and
   * tearDown closes it.
   */
  @Before public void setUp() throws Exception {
    api = new AppServer();
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  @Test public void aRenewalKeepsTheSessionsConfigsAndThemeAndRunsTheRenewalTasks() throws Exception {
    // Login asks for a token and then the session info. This first answer carries no theme,
    // ipComms or androidSystemStats, so none of those exist before the renewal.
    api.answers.put("token", "{\"access_token\":\"a-1\"}");
    api.answers.put("getSessionInfo", "{\"result\":{\"userId\":\"u-1\",\"servers\":{},"
        + "\"defaults\":{\"photoMaxSize\":[640,640]},\"cookieName\":\"c\"}}");
    api.answers.put("getApplicationConfig", "{\"result\":{\"pimSyncUrl\":{\"url\":\"https://pim.example/u-1\"}}}");
    assertTrue(AppServer.await(AppServer.accounts().login(new AccessCredentials("u-1", "t-1"))::isResolved));
    AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    PendingIntent statisticsSending = AppServer.<SendSystemStatisticsAction>graph("sendSystemStatisticsActionProvider")
        .createPendingIntent();
    // This is the baseline: the login's session info had no androidSystemStats block, so no
    // statistics alarm exists yet, and the later true shows that the renewal scheduled it.
    assertFalse(isScheduled(alarms, statisticsSending));

    // Replacing the getSessionInfo answer changes only what the renewal receives. It adds the
    // theme, the IP comms status, and statistics enabled with a 60000 ms interval and a 600000 ms
    // duration.
    api.answers.put("getSessionInfo", "{\"result\":{\"userId\":\"u-1\",\"servers\":{},"
        + "\"defaults\":{\"photoMaxSize\":[640,640]},\"cookieName\":\"c\",\"uiTheme\":\"prominent\","
        + "\"ipComms\":{\"ipCommsUserStatus\":\"enabled\"},"
        + "\"androidSystemStats\":{\"enabled\":true,\"interval\":60000,\"duration\":600000}}}");
    RenewSession renewSession = AppServer.graph("renewSessionInteractorProvider");
    assertTrue(AppServer.await(renewSession.execute(SessionOrigin.SESSION_RENEWED)::isResolved));

    // ConfigureSystemStatisticsTracker, a renewal task, schedules the statistics' sending.
    assertTrue(isScheduled(alarms, statisticsSending));
    Session session = AppServer.graph("sessionProvider");
    // What the multiplan state reads to offer the IP comms line.
    assertEquals(SubscriptionStatus.ENABLED, session.ipCommsConfigRepository.getConfig().getSubscriptionStatus());
    assertEquals(ApplicationTheme.PROMINENT, AppServer.<GetApplicationTheme>graph("getApplicationThemeProvider").getTheme());
  }

  @Test public void aRenewalKeepsTheOwnUsersNames() throws Exception {
    api.answers.put("token", "{\"access_token\":\"a-1\"}");
    // The session info carries the email but no names, so the names come only from getUsersData,
    // fetched after login.
    api.answers.put("getSessionInfo", "{\"result\":{\"userId\":\"u-1\",\"email\":\"ana@example.com\",\"servers\":{},"
        + "\"defaults\":{\"photoMaxSize\":[640,640]},\"cookieName\":\"c\"}}");
    assertTrue(AppServer.await(AppServer.accounts().login(new AccessCredentials("u-1", "t-1"))::isResolved));
    api.answers.put("getUsersData", "{\"result\":{\"users\":[{\"id\":\"u-1\",\"firstName\":\"Ana\",\"lastName\":\"Ruiz\"}]}}");
    assertTrue(AppServer.await(AppServer.<GetUsersData>graph("getUsersDataProvider").execute()::isResolved));

    // The renewal gets the same session info again, still without names, so the assertion below
    // shows that the renewal keeps the names fetched before it instead of clearing them.
    RenewSession renewSession = AppServer.graph("renewSessionInteractorProvider");
    assertTrue(AppServer.await(renewSession.execute(SessionOrigin.SESSION_RENEWED)::isResolved));
    User me = AppServer.<UserInfo>graph("userInfoProvider").getCurrentUser().get();
    // Joining the three fields checks both names from getUsersData and the session info's email in
    // one comparison.
    assertEquals("Ana Ruiz ana@example.com", me.getFirstName() + " " + me.getLastName() + " " + me.getEmail());
  }

  /**
   * An alarm counts as scheduled when its operation equals the given PendingIntent, so the intent
   * created in the test can match the one the renewal task scheduled.
   */
  private static boolean isScheduled(AlarmManager alarms, PendingIntent operation) {
    return shadowOf(alarms).getScheduledAlarms().stream().anyMatch(alarm -> operation.equals(alarm.operation));
  }

  /**
   * No login happened, so the session has no credentials. The renewal is rejected with
   * GetSessionInfoInvalidUserException, and the server records no getSessionInfo params, meaning
   * the request never went out.
   */
  @Test public void withoutCredentialsNothingIsAskedAndARenewalFailsForTheUser() throws Exception {
    Session session = AppServer.graph("sessionProvider");
    // Calling get() on the settled renewal yields its rejection value here.
    Object rejection = LocalApi.settle(session.renewSessionInfo(SessionOrigin.DEBUG)).get();

    assertTrue(rejection instanceof GetSessionInfoInvalidUserException);
    assertNull(api.params("getSessionInfo"));
  }
}
