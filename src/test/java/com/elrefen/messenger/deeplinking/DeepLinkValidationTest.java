/*
 * Checks how deep links are accepted. DeepLinkSchemeValidator rewrites a custom-scheme URI to the
 * main scheme. DeepLinkHostValidator then decides from the rewritten URI's host, using the host
 * list DeepLinkingHostsProvider reads through a ResourceProvider. DeferredDeepLinkingBusinessLogic
 * holds one pending URI until it is popped. All resources come from the Robolectric application,
 * so the hosts and schemes are the app's own string resources.
 */
package com.elrefen.messenger.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.deeplinking.domain.DeferredDeepLinkingBusinessLogic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Deep links are accepted only for the app's hosts, with the custom scheme folded into the main one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeepLinkValidationTest {

  /**
   * Resolves strings and the context from the Robolectric application, so every validator built in
   * these tests reads the same resource values.
   */
  private final ResourceProvider resources = new ResourceProvider() {
    @Override public String getString(int resId, Object... formatArgs) {
      return getContext().getString(resId, formatArgs);
    }

    @Override public Context getContext() {
      return RuntimeEnvironment.getApplication();
    }
  };

  @Test
  public void aCustomSchemeLinkToTheAppHostIsAcceptedAsTheMainScheme() {
    Uri uri = new DeepLinkSchemeValidator(resources)
        .replaceCustomScheme(Uri.parse("elrefenapp://app.elrefen.com/chat?id=1"));

    // Only the scheme changes: host, path and query pass through unchanged, so the host check
    // below sees the app host.
    assertEquals("elrefen://app.elrefen.com/chat?id=1", uri.toString());
    assertTrue(new DeepLinkHostValidator(new DeepLinkingHostsProvider(resources))
        .isAllowedHost(uri.getHost()));
  }

  @Test
  public void otherHostsAndSchemesAreLeftOut() {
    DeepLinkHostValidator validator = new DeepLinkHostValidator(new DeepLinkingHostsProvider(resources));
    assertFalse(validator.isAllowedHost("evil.example.com"));
    // A null host gives false instead of throwing.
    assertFalse(validator.isAllowedHost(null));
    // The host list holds no blank entry that a host could match.
    assertFalse(new DeepLinkingHostsProvider(resources).getHostnames().contains(""));
    Uri web = Uri.parse("https://app.elrefen.com/x");
    // A URI outside the custom scheme comes back equal to the input.
    assertEquals(web, new DeepLinkSchemeValidator(resources).replaceCustomScheme(web));
  }

  @Test
  public void aDeferredLinkIsPoppedOnce() {
    DeferredDeepLinkingBusinessLogic deferred = new DeferredDeepLinkingBusinessLogic();
    deferred.setPendingUri(Uri.parse("elrefen://app.elrefen.com/support"));

    assertEquals("/support", deferred.pop().get().getPath());
    // Popping clears the pending URI, so the second pop is empty.
    assertFalse(deferred.pop().isPresent());
  }
}
