/*
 * Checks GetOtherDeviceSessions and CloseSessions over the repository that ManageSessionsModule
 * provides on top of ApiClientOtherDeviceSessionStorage, against a LocalApi whose mock server
 * answers each call. The tests read each request's JSON back to check the method name and
 * parameters, and check how session fields and failures become domain values and errors.
 */
package com.elrefen.managesessions;

import static com.elrefen.testing.LocalApi.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elrefen.managesessions.data.DeviceSessionData;
import com.elrefen.managesessions.data.ManageSessionError;
import com.elrefen.managesessions.data.api.ApiClientOtherDeviceSessionStorage;
import com.elrefen.managesessions.domain.CloseSessions;
import com.elrefen.managesessions.domain.DeviceSession;
import com.elrefen.managesessions.domain.DeviceType;
import com.elrefen.managesessions.domain.GetOtherDeviceSessions;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.storage.FilterableRepository;
import com.elrefen.testing.LocalApi;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Manage sessions as ManageSessionsModule joins it: other devices' sessions listed and closed over the API. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManageSessionsTest {

  /**
   * Two sessions; the second has a timestamp that is not a number.
   */
  private static final String SESSIONS = "{\"result\":{\"sessions\":["
      + "{\"id\":\"s1\",\"name\":\"Madrid\",\"lastActiveTimestamp\":\"1500000000000\",\"location\":\"Web\","
      + "\"deviceKind\":\"computer\",\"isActive\":false},"
      + "{\"id\":\"s2\",\"name\":\"Quito\",\"lastActiveTimestamp\":\"soon\",\"location\":\"Android\","
      + "\"deviceKind\":\"phone\",\"isActive\":false}]}}";

  private LocalApi api;
  private GetOtherDeviceSessions getOtherSessions;
  private CloseSessions closeSessions;

  @Before public void setUp() throws Exception {
    api = new LocalApi(() -> 0L);
    api.credentials.store(new UserCredentials().withToken("token-1"));
    FilterableRepository<DeviceSessionData, ManageSessionError, Unit> repository = new ManageSessionsModule()
        .provideDeviceSessionRepository(new ApiClientOtherDeviceSessionStorage(api.deferredFactory, api.neo));
    // Both use cases share one repository and so one API storage.
    getOtherSessions = new GetOtherDeviceSessions(repository);
    closeSessions = new CloseSessions(repository);
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  @Test public void otherSessionsAreListedAndTheChosenOnesClosedByTheirIds() throws Exception {
    api.server.enqueue(new MockResponse().setBody(SESSIONS));

    // settle(...).get() yields the call's outcome, here a collection of sessions, copied into a
    // list so a sublist can be taken later.
    @SuppressWarnings("unchecked")
    List<DeviceSession> sessions = new ArrayList<>((Collection<DeviceSession>) settle(getOtherSessions.execute()).get());

    assertEquals("getOtherSessions", api.takeRequest().get("method").getAsString());
    assertEquals(2, sessions.size());
    assertEquals(DeviceType.COMPUTER, sessions.get(0).getDeviceType());
    // The numeric string is read as milliseconds since the epoch.
    assertEquals(1_500_000_000_000L, sessions.get(0).getLastUse().getTime());
    // deviceKind phone becomes SMARTPHONE.
    assertEquals(DeviceType.SMARTPHONE, sessions.get(1).getDeviceType());
    // The timestamp "soon" cannot be read as a number and falls back to 0.
    assertEquals(0L, sessions.get(1).getLastUse().getTime());

    api.server.enqueue(new MockResponse().setBody("{\"result\":{}}"));
    // Only the second session, s2, is closed; an empty result ends in Unit.
    assertEquals(Unit.INSTANCE, settle(closeSessions.closeSessions(sessions.subList(1, 2))).get());
    JsonObject close = api.takeRequest();
    assertEquals("closeOtherSessions", close.get("method").getAsString());
    // The request carries only the session ids, as a JSON array.
    assertEquals("[\"s2\"]", close.getAsJsonObject("params").get("sessionIds").toString());
  }

  @Test public void aLostConnectionIsToldApartFromOtherFailures() throws Exception {
    // The server drops the connection at once, which comes back as the ConnectivityError
    // singleton.
    api.server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
    assertSame(ManageSessionError.ConnectivityError.INSTANCE, settle(getOtherSessions.execute()).get());

    // An error body from the server is a ManageSessionError too, but not the connectivity one.
    api.server.enqueue(new MockResponse().setBody("{\"error\":{\"code\":500,\"message\":\"boom\"}}"));
    Object error = settle(getOtherSessions.execute()).get();
    assertTrue(error instanceof ManageSessionError);
    assertFalse(error == ManageSessionError.ConnectivityError.INSTANCE);
  }
}
