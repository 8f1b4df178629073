/*
 * Runs HttpGetAutoLogin against a MockWebServer, whose /detect URL is set as the probe's config
 * before each test. One test checks that a 302 reply is kept as the result instead of being
 * followed. That result must hold the status, each Set-Cookie value as its own name and value
 * pair, and the Base64 body. The other test queues three 500 replies and checks that the probe
 * gives an empty result after exactly three requests.
 */
package com.elrefen.messenger.global.novum.network.autologin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.annimon.stream.Optional;
import com.elrefen.messenger.global.novum.domain.model.AutoLoginConfig;
import com.elrefen.messenger.global.novum.network.domain.AutoLoginResult;
import com.google.gson.GsonBuilder;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Auto-detection login: the probe GETs the operator's URL without following redirects and hands
 * the status, every header value and the Base64 body to the login call; failures retry three
 * times and then give nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AutoLoginProbeTest {

  private final MockWebServer server = new MockWebServer();
  /**
   * One probe per test instance; setUp points it at this test's server.
   */
  private final HttpGetAutoLogin probe = new HttpGetAutoLogin();

  @Before public void setUp() throws Exception {
    server.start();
    probe.setConfig(new AutoLoginConfig(server.url("/detect").toString()));
  }

  @After public void tearDown() throws Exception {
    server.shutdown();
  }

  @Test public void probeKeepsTheRedirectItsHeadersAndTheEncodedBody() throws Exception {
    server.enqueue(new MockResponse().setResponseCode(302).addHeader("Location", "/elsewhere")
        .addHeader("Set-Cookie", "a=1").addHeader("Set-Cookie", "b=2").setBody("hi"));

    // execute returns the outcome directly, so no callback is needed.
    Optional<AutoLoginResult> result = probe.execute();

    assertEquals(302, result.get().code);
    // The body hi encodes to aGk= followed by a line break, so the encoding keeps a trailing
    // newline.
    assertEquals("aGk=\n", result.get().content);
    // A single request shows the Location header was not followed.
    assertEquals(1, server.getRequestCount());
    assertEquals("GET", server.takeRequest().getMethod());
    // HTML escaping is off so the = in the cookie values stays literal in the JSON compared below.
    String headers = new GsonBuilder().disableHtmlEscaping().create().toJson(result.get().headers);
    assertTrue(headers.contains("{\"name\":\"Set-Cookie\",\"value\":\"a=1\"}"));
    assertTrue(headers.contains("{\"name\":\"Set-Cookie\",\"value\":\"b=2\"}"));
  }

  @Test public void errorStatusIsTriedThreeTimesThenGivesNothing() {
    for (int i = 0; i < 3; i++) server.enqueue(new MockResponse().setResponseCode(500));

    assertFalse(probe.execute().isPresent());
    // Three requests, one for each try, and no fourth.
    assertEquals(3, server.getRequestCount());
  }
}
