package com.elrefen.messenger.global.novum.network.domain;

import com.google.gson.annotations.SerializedName;

/** Where the auto-login probe sends its GET; none when the server offers no auto-login. */
public class AutoLoginConfigDTO {

    @SerializedName("url") public String url;
}
