package com.elrefen.messenger.global.novum.network.operation;

import com.elrefen.messenger.global.novum.network.domain.LegacyConfigDTO;
import com.google.gson.annotations.SerializedName;

/** The next step after a phone number ("loginCode": a code was sent) and its code config. */
public class StartLoginResponse extends AsyncResponse {

    @SerializedName("status") public String status;

    @SerializedName("config") public LegacyConfigDTO config;

    public String getStatus() {
        return status;
    }

    public LegacyConfigDTO getConfig() {
        return config;
    }
}
