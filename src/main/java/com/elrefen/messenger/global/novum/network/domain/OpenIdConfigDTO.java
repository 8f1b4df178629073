package com.elrefen.messenger.global.novum.network.domain;

import com.google.gson.annotations.SerializedName;

/** The OpenID Connect authorization endpoint, where it redirects back to, and whether it is on. */
public class OpenIdConfigDTO {

    @SerializedName("url") public String url;

    @SerializedName("redirectUrl") public String redirectUrl;

    @SerializedName("enabled") public boolean enabled;
}
