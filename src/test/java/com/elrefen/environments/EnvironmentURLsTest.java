/*
 * Checks that EnvironmentURLs builds the API and metrics URLs for each NovumEnvironment by
 * comparing exact strings for several environments.
 */
package com.elrefen.environments;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EnvironmentURLsTest {

    private final EnvironmentURLs urls = new EnvironmentURLs();

    @Test
    public void apiAndMetricsUrlsFollowTheEnvironment() {
        assertEquals("https://api-region.brand.example", urls.getApiUrl(NovumEnvironment.LIVE));
        assertEquals("https://api-cert2-region.brand.example", urls.getApiUrl(NovumEnvironment.CERT2));
        // LIVE has no environment segment, and CERT2 and NEXT put their name before the region
        // segment. QA and DEV instead use a separate dev-services host that carries the name as a
        // suffix.
        assertEquals("https://api.devbrand-qa.dev-services.example", urls.getApiUrl(NovumEnvironment.QA));
        assertEquals("https://fmetrics-region.brand.example/?uri=MobileAppStats/logMixpanel",
                urls.getMetricsUrl(NovumEnvironment.LIVE));
        assertEquals("https://fmetrics-next-region.brand.example/?uri=MobileAppStats/logMixpanel",
                urls.getMetricsUrl(NovumEnvironment.NEXT));
        assertEquals("https://fmetrics.devbrand-dev.dev-services.example/?uri=MobileAppStats/logMixpanel",
                urls.getMetricsUrl(NovumEnvironment.DEV));
    }
}
