package com.elrefen.messenger.global.novum.domain.model;

/**
 * What the login config call returns: the OpenID Connect setup, the optional SMS auto-fill data
 * (may be null), the start screen's title and subtitle, and whether this login is enabled.
 */
public class LoginConfig {

    public final OpenIdConfig openIdConfig;
    public final SmsAutoFill smsAutoFill;
    public final String title;
    public final String subtitle;
    public final boolean enabled;

    public LoginConfig(OpenIdConfig openIdConfig, SmsAutoFill smsAutoFill, String title,
            String subtitle, boolean enabled) {
        this.openIdConfig = openIdConfig;
        this.smsAutoFill = smsAutoFill;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
    }

    public OpenIdConfig getOpenIdConfig() {
        return openIdConfig;
    }

    public SmsAutoFill getSmsAutoFill() {
        return smsAutoFill;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
