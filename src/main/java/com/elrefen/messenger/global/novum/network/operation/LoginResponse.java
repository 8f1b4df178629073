package com.elrefen.messenger.global.novum.network.operation;

import com.elrefen.messenger.global.novum.network.domain.FeedbackDTO;
import com.elrefen.messenger.global.novum.network.domain.LegacyConfigDTO;
import com.google.gson.annotations.SerializedName;

/**
 * How a login step ended: the credentials (userId and token), or a status: "signUp" (with the
 * sign-up config) or "feedback" (a message to show).
 */
public class LoginResponse extends AsyncResponse {

    @SerializedName("status") public String status;

    @SerializedName("userId") public String userId;

    @SerializedName("token") public String token;

    @SerializedName("signUpConfig") public LegacyConfigDTO signUpConfig;

    @SerializedName("feedback") public FeedbackDTO feedback;

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public LegacyConfigDTO getSignUpConfig() {
        return signUpConfig;
    }

    public FeedbackDTO getFeedback() {
        return feedback;
    }
}
