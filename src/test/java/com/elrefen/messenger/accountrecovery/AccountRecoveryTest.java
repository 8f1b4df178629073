/*
 * Checks that the account recovery interactor fetches the recovery page URL from a mock backend
 * and adds the key system's current public key to it, and that the same key system reads back
 * credentials encrypted for it. A MockWebServer is started before each test and reached through
 * LocalBackend's API client. Its queued responses are consumed one per call, in order. The
 * interactor runs on the immediate executor, so its callbacks have fired by the time the
 * assertions run.
 */
package com.elrefen.messenger.accountrecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.util.Base64;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.json.Json;
import com.elrefen.messenger.accountrecovery.ioc.AccountRecoverUrl;
import com.elrefen.messenger.accountrecovery.ioc.AccountRecoveryUrlApiClientImpl;
import com.elrefen.messenger.accountrecovery.ioc.GetAccountRecoveryUrlInteractor;
import com.elrefen.messenger.login.exception.CredentialDecryptException;
import com.elrefen.messenger.login.ioc.BasicUserCredentials;
import com.elrefen.messenger.login.ioc.PublicKeyEncryptSystemImpl;
import com.elrefen.testing.LocalBackend;
import com.google.gson.JsonParser;

import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Account recovery: the recovery page's URL from the backend, with a fresh public key for the reply. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountRecoveryTest {

  private final MockWebServer server = new MockWebServer();
  /**
   * One key system is shared by the interactor and the assertions, so the t parameter can be
   * compared with this very object's public key.
   */
  private final PublicKeyEncryptSystemImpl keys =
      new PublicKeyEncryptSystemImpl(new Json(), new JsonParser());
  private GetAccountRecoveryUrlInteractor getRecoveryUrl;

  @Before public void setUp() throws Exception {
    server.start();
    LocalBackend backend = new LocalBackend(RuntimeEnvironment.getApplication(), server);
    // The immediate executor runs the interactor's work on the test thread, so the deferred result
    // is already settled once execute returns.
    getRecoveryUrl = new GetAccountRecoveryUrlInteractor(Interactors.IMMEDIATE, new DeferredFactory(),
        new AccountRecoverUrl(new AccountRecoveryUrlApiClientImpl(backend.neo), keys));
  }

  @After public void tearDown() throws Exception {
    server.shutdown();
  }

  @Test public void recoveryUrlCarriesTheNewPublicKey() throws Exception {
    // The backend's payload sits under "result"; the page URL already has its own query parameter,
    // x.
    server.enqueue(new MockResponse().setBody("{\"result\":{\"url\":\"https://recover.test/page?x=1\"}}"));
    AtomicReference<String> url = new AtomicReference<>();
    getRecoveryUrl.execute().done((Done.Immediately<String>) url::set);

    Uri uri = Uri.parse(url.get());
    assertEquals("recover.test", uri.getHost());
    assertEquals("1", uri.getQueryParameter("x"));
    // The existing query is kept, and a t parameter carries the public key in PEM form, header
    // line included.
    assertEquals(keys.getPublicKey().get(), uri.getQueryParameter("t"));
    assertTrue(uri.getQueryParameter("t").startsWith("-----BEGIN PUBLIC KEY-----\n"));
    RecordedRequest request = server.takeRequest();
    assertEquals("/api/Accountrecovery/v1", request.getPath());
    // The recovery call must reach the expected path without any Authorization header.
    assertNull(request.getHeader("Authorization"));
  }

  @Test public void noUrlOrFailedCallRejectsWithNoAccountRecoveryUrl() {
    server.enqueue(new MockResponse().setBody("{\"result\":{}}"));
    // Two queued replies are used in order: first a result with no url, then an error object. Each
    // execute below takes one of them, and both must reject with NoAccountRecoveryUrlException.
    server.enqueue(new MockResponse().setBody("{\"error\":{\"code\":500,\"message\":\"down\"}}"));
    for (int i = 0; i < 2; i++) {
      AtomicReference<Exception> error = new AtomicReference<>();
      getRecoveryUrl.execute().fail((Fail.Immediately<Exception>) error::set);
      assertTrue(error.get() instanceof NoAccountRecoveryUrlException);
    }
  }

  @Test public void credentialsEncryptedWithThePublicKeyAreReadBack() throws Exception {
    keys.generateKeyPair();
    // Removing the PEM header, footer and newlines leaves the Base64 of the X.509-encoded key,
    // which is what X509EncodedKeySpec needs after decoding.
    String pem = keys.getPublicKey().get().replaceAll("-----[A-Z ]+-----|\\n", "");
    // Encrypts the credentials JSON with RSA and PKCS#1 v1.5 padding against the published key,
    // the way a page holding that key would.
    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
    cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
        .generatePublic(new X509EncodedKeySpec(Base64.decode(pem, Base64.DEFAULT))));
    byte[] sealed = cipher.doFinal("{\"email\":\"ana@test\",\"password\":\"s3cret\"}".getBytes("UTF-8"));

    BasicUserCredentials credentials =
        keys.decryptCredentials(Base64.encodeToString(sealed, Base64.DEFAULT));
    assertEquals("ana@test", credentials.getEmail());
    assertEquals("s3cret", credentials.getPassword());
  }

  @Test(expected = CredentialDecryptException.class)
  public void credentialsNotEncryptedForTheCurrentKeyAreRefused() {
    keys.generateKeyPair();
    // A fixed Base64 string that was not encrypted for the newly generated key must be refused
    // with CredentialDecryptException.
    keys.decryptCredentials("bm55WUThB4C1mDMcDP==");
  }
}
