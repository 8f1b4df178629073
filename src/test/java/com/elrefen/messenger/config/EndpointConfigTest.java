/*
 * Checks how the endpoint repository picks the API address. With nothing set it gives the
 * environment's LIVE API URL; an API_SERVER tweak replaces that; an override set through the
 * interactor wins over the tweak; and clearing the override falls back to the tweak.
 */
package com.elrefen.messenger.config;

import static org.junit.Assert.assertEquals;

import com.elrefen.environments.EnvironmentURLs;
import com.elrefen.environments.NovumEnvironment;
import com.elrefen.messenger.config.domain.EndpointConfigRepository;
import com.elrefen.messenger.config.ioc.SetAPIClientEndpointInteractor;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.testing.LocalBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Where the API client sends its calls: override, then the API_SERVER tweak, then the environment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EndpointConfigTest {

  @Test public void overrideThenTweakThenTheBuildsEnvironment() {
    // Both come from LocalBackend over the same application, and a tweak set through one is seen
    // by the other.
    TweakRepository tweaks = LocalBackend.tweaks(RuntimeEnvironment.getApplication());
    EndpointConfigRepository endpoints = LocalBackend.endpointConfig(RuntimeEnvironment.getApplication());
    assertEquals(new EnvironmentURLs().getApiUrl(NovumEnvironment.LIVE), endpoints.getApiEndpoint());

    tweaks.setValue(TweakId.API_SERVER, "http://127.0.0.1:8080/tweaked");
    assertEquals("http://127.0.0.1:8080/tweaked", endpoints.getApiEndpoint());

    new SetAPIClientEndpointInteractor(endpoints).execute("http://127.0.0.1:9090/api/");
    assertEquals("http://127.0.0.1:9090/api/", endpoints.getBaseEndpoint());
    // The token endpoint appends "token" to the override, which already ends in a slash.
    assertEquals("http://127.0.0.1:9090/api/token", endpoints.getTokenEndpoint());

    endpoints.clearApiServerOverride();
    // The tweak has no trailing slash, so the token endpoint comes out as ".../tweaked/token" with
    // one slash added.
    assertEquals("http://127.0.0.1:8080/tweaked/token", endpoints.getTokenEndpoint());
  }
}
