package com.elrefen.messenger.global.novum.network.domain;

import com.google.gson.annotations.SerializedName;

/** How the login code looks: its length, a hint, the alternative offered and the resend delay. */
public class CodeConfigDTO {

    @SerializedName("codeLength") public int codeLength;

    @SerializedName("alternative") public String alternative;

    @SerializedName("hint") public String hint;

    @SerializedName("retryDelay") public int retryDelay;

    public int getCodeLength() {
        return codeLength;
    }

    public String getAlternative() {
        return alternative;
    }

    public String getHint() {
        return hint;
    }

    public int getRetryDelay() {
        return retryDelay;
    }
}
