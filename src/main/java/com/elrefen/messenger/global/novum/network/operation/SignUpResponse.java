/*
 * Holds the sign-up reply as two Gson-bound strings with getters, added to what AsyncResponse
 * carries.
 */
package com.elrefen.messenger.global.novum.network.operation;

import com.google.gson.annotations.SerializedName;

/** The credentials of the account a sign-up created. */
public class SignUpResponse extends AsyncResponse {

    @SerializedName("userId") public String userId;

    @SerializedName("token") public String token;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
