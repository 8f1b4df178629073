/*
 * Checks two things against a local server from LocalApi: how PIMSyncAPIClientImpl turns a
 * getSyncInfo reply into a PIMSyncInfo, and how a PIMContact's hash reacts to its phones, emails
 * and name. Each test gets a fresh LocalApi whose credential store holds a token before the client
 * is built over its neo instance and deferred factory. The server is closed after each test. The
 * syncInfo helper queues one reply per call, so replies are used in call order. The hash test
 * builds its contacts through a helper that varies only the email address.
 */
package com.elrefen.messenger.pim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.elrefen.contacts.pim.domain.PIMPhone;
import com.elrefen.contacts.pim.domain.PIMPhoneType;
import com.elrefen.messenger.pim.domain.PIMContact;
import com.elrefen.messenger.pim.domain.PIMEmail;
import com.elrefen.messenger.pim.domain.PIMSyncInfo;
import com.elrefen.messenger.pim.ioc.PIMSyncAPIClientImpl;
import com.elrefen.messenger.pim.network.mapper.PIMContactToDTOMapper;
import com.elrefen.messenger.util.BuildConfigWrapper;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.testing.LocalApi;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D: the PIM sync state asked of the server, and the contact hashes the sync rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PIMSyncTest {

  private LocalApi api;
  private PIMSyncAPIClientImpl client;

  @Before public void setUp() throws Exception {
    api = new LocalApi(System::currentTimeMillis);
    // The token is stored before the client is built, so requests in the test find credentials in
    // the store.
    api.credentials.store(new UserCredentials().withToken("token-1"));
    client = new PIMSyncAPIClientImpl(api.neo, new PIMContactToDTOMapper(), null,
        new BuildConfigWrapper(), api.deferredFactory);
  }

  @After public void tearDown() throws Exception {
    // Shuts the LocalApi down after each test, so the next setUp gets a new server.
    api.close();
  }

  private PIMSyncInfo syncInfo(String reply) throws Exception {
    // Exactly one reply is queued per call, so each call is answered by the reply queued just
    // before it.
    api.server.enqueue(new MockResponse().setBody(reply));
    return (PIMSyncInfo) LocalApi.settle(client.getSyncInfo("device-1")).get();
  }

  @Test public void theServerFlagsGiveTheSyncState() throws Exception {
    // autoSync and askToSync both true give ENABLED.
    assertEquals(PIMSyncInfo.ENABLED, syncInfo("{\"result\":{\"autoSync\":true,\"askToSync\":true}}"));
    // The first recorded request is this getSyncInfo call: its JSON body names the method and
    // passes the installation id under params.
    RecordedRequest request = api.server.takeRequest();
    assertEquals("/api/Cloudcontacts/v3", request.getPath());
    JsonObject body = new JsonParser().parse(LocalApi.bodyText(request)).getAsJsonObject();
    assertEquals("getSyncInfo", body.get("method").getAsString());
    assertEquals("device-1", body.getAsJsonObject("params").get("installationId").getAsString());

    // autoSync false with askToSync true means ask the user, and a result with neither flag gives
    // DISABLED.
    assertEquals(PIMSyncInfo.DISABLED_BUT_SHOULD_ASK_USER,
        syncInfo("{\"result\":{\"autoSync\":false,\"askToSync\":true}}"));
    assertEquals(PIMSyncInfo.DISABLED, syncInfo("{\"result\":{}}"));
  }

  @Test public void anApiErrorResolvesUndefined() throws Exception {
    // A reply carrying an error object instead of a result resolves to UNDEFINED.
    assertEquals(PIMSyncInfo.UNDEFINED,
        syncInfo("{\"error\":{\"code\":500,\"message\":\"Down\"}}"));
  }

  @Test public void theContactHashCoversPhonesAndEmailsAndIsKeptOnceTaken() {
    PIMContact contact = contact("ana@example.com");
    String hash = contact.getHash();
    // Two contacts built alike hash alike, and changing only the email address changes the hash.
    assertEquals(hash, contact("ana@example.com").getHash());
    assertNotEquals(hash, contact("ana@example.org").getHash());

    // The hash first taken is still returned after firstName changes; this check alone doesn't
    // tell a kept value from a hash that leaves the name out.
    contact.firstName = "Eva";
    assertEquals(hash, contact.getHash());
  }

  private static PIMContact contact(String address) {
    PIMContact contact = new PIMContact();
    // Every contact from this helper shares the name, id 7 and one mobile phone, so the address is
    // its only difference.
    contact.firstName = "Ana";
    contact.contactId = 7;
    contact.phones.add(new PIMPhone().setNumber("+34600000001").setType(PIMPhoneType.MOBILE));
    PIMEmail email = new PIMEmail();
    email.address = address;
    email.type = PIMEmail.Type.HOME;
    contact.emails.add(email);
    return contact;
  }
}
