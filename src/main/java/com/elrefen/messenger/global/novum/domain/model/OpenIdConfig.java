package com.elrefen.messenger.global.novum.domain.model;

/**
 * The OpenID Connect authorize endpoint (LoginRepository appends the PKCE challenge to it), the
 * redirect URL the flow ends on, and whether the flow is offered.
 */
public class OpenIdConfig {

    public final String url;
    public final String redirectUrl;
    public final boolean enabled;

    public OpenIdConfig(String url, String redirectUrl, boolean enabled) {
        this.url = url;
        this.redirectUrl = redirectUrl;
        this.enabled = enabled;
    }

    public String getUrl() {
        return url;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
