/*
 * Builds SendPhoneInfo from SendPhoneInfoModule over PhoneInfoSender, using a LocalApi server, a
 * current user with id "u1" and identifiers set on Robolectric's TelephonyManager. With
 * READ_PHONE_STATE granted, two executes must produce a single sendPhoneInfo request carrying the
 * user id and the three identifiers. Without that permission, no phone-info request may reach the
 * server. The server is closed after each test.
 */
package com.elrefen.messenger.phoneinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.elrefen.android.AndroidInfo;
import com.elrefen.messenger.permissions.SystemPermissionsManager;
import com.elrefen.messenger.phoneinfo.interactor.SendPhoneInfo;
import com.elrefen.messenger.phoneinfo.ioc.SendPhoneInfoInteractor;
import com.elrefen.messenger.phoneinfo.ioc.SendPhoneInfoModule;
import com.elrefen.messenger.phoneinfo.network.SendPhoneInfoApiClient;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.session.currentuser.di.CurrentUserStorage;
import com.elrefen.messenger.session.currentuser.di.SharedPreferencesCurrentUserRepository;
import com.elrefen.messenger.users.domain.User;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.testing.LocalApi;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** D: the phone's identifiers sent to the backend (a local server) once per account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendPhoneInfoTest {

  private final Application app = RuntimeEnvironment.getApplication();
  private LocalApi api;
  private SendPhoneInfo sendPhoneInfo;

  @Before public void setUp() throws Exception {
    // A fixed clock for everything LocalApi times.
    api = new LocalApi(() -> 1_000L);
    // Credentials are stored before any request is made.
    api.credentials.store(new UserCredentials().withToken("token-1"));
    // The current user is kept in the same key-value storage the LocalApi uses.
    UserInfo userInfo = new UserInfo(new SharedPreferencesCurrentUserRepository(
        new CurrentUserStorage(api.keyValueStorage, () -> null, null), api.jobs, api.deferredFactory));
    User me = new User(null);
    me.setUserId("u1");
    // The stored user's id becomes the request's userId.
    userInfo.setCurrentUser(me);
    TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
    // These three values come back in the request as imei, imsi and icc.
    shadowOf(telephony).setDeviceId("356938035643809");
    shadowOf(telephony).setSubscriberId("214070000000001");
    shadowOf(telephony).setSimSerialNumber("8934071100000000001");
    SendPhoneInfoModule module = new SendPhoneInfoModule();
    // The phone info storage comes from the module and is backed by the LocalApi's key-value
    // storage.
    PhoneInfoSender sender = new PhoneInfoSender(new AndroidInfo(),
        new PhoneInfoRepository(module.providePhoneInfoStorage(
            new SharedPrefsPhoneInfoStorage(api.keyValueStorage, api.jobs, api.deferredFactory))),
        new SendPhoneInfoApiClient(api.neo), userInfo, telephony, new SystemPermissionsManager(app),
        api.deferredFactory);
    // The test calls the module-provided SendPhoneInfo, not the interactor directly.
    sendPhoneInfo = module.provideSendPhoneInfo(new SendPhoneInfoInteractor(sender));
  }

  @After public void tearDown() throws Exception {
    // Shuts the local server down so its port is released.
    api.close();
  }

  @Test public void theIdentifiersAreSentOnceWithTheUser() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    // One response is queued, for the single expected request.
    api.server.enqueue(new MockResponse().setBody("{\"result\":{}}"));

    sendPhoneInfo.execute();
    // The second execute must not send again.
    sendPhoneInfo.execute();

    JsonObject sent = api.takeRequest();
    assertEquals("sendPhoneInfo", sent.get("method").getAsString());
    JsonObject params = sent.getAsJsonObject("params");
    assertEquals("u1", params.get("userId").getAsString());
    assertEquals("356938035643809", params.get("imei").getAsString());
    assertEquals("214070000000001", params.get("imsi").getAsString());
    assertEquals("8934071100000000001", params.get("icc").getAsString());
    // No second request arrives within 200 ms.
    assertNull(api.server.takeRequest(200, TimeUnit.MILLISECONDS));
  }

  @Test public void withoutThePhoneStatePermissionNothingIsSent() throws Exception {
    // READ_PHONE_STATE was not granted.
    sendPhoneInfo.execute();

    // An earlier test's background request may reach this server's port; only the phone info counts.
    for (RecordedRequest r; (r = api.server.takeRequest(200, TimeUnit.MILLISECONDS)) != null; ) {
      // The failure message is the offending request's path.
      assertFalse(r.getPath(), r.getPath().contains("Appphoneinfo"));
    }
  }
}
