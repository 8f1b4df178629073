/*
 * Builds a user-agent string by appending product and theme tokens to a default one, then an
 * optional suffix.
 */
package com.elrefen.web;

public class UserAgentDecorator {
    public final String product;
    public String userAgent;
    public final String suffix;

    public UserAgentDecorator(String defaultUa, String userAgentSuffix, String product) {
        this.product = product;
        this.userAgent = defaultUa;
        this.suffix = userAgentSuffix;
    }

    /**
     * Example: with default "UA" and product "App", appendProduct("2.1") gives "UA App/2.1"; calls
     * chain and each one appends again.
     */
    public UserAgentDecorator appendProduct(String productVersion) {
        this.userAgent = userAgent + " " + product + "/" + productVersion;
        return this;
    }

    public UserAgentDecorator appendTheme(String theme) {
        this.userAgent = userAgent + " " + "NovumUITheme" + "/" + theme;
        return this;
    }

    public String buildUserAgent() {
        // The suffix is added only when it is not empty; this does not change userAgent, so it can
        // be called repeatedly.
        return userAgent + (("".equals(suffix)) ? "" : " " + suffix);
    }
}
