package com.elrefen.messenger.global.novum.domain.model;

/**
 * Where the auto-login probe sends its plain GET (HttpGetAutoLogin).
 */
public class AutoLoginConfig {

    public final String url;

    public AutoLoginConfig(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
