/*
 * Sign-up call to the Login agent's signUp method, version 3, marked NonAuthenticated and answered
 * with a SignUpResponse. It carries the session token through AsyncStatusRequest plus either a
 * name and password or an OpenID token, depending on which constructor is used.
 */
package com.elrefen.messenger.global.novum.network.operation;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.NonAuthenticated;

@ApiMethod(
        agent = "Login",
        method = "signUp",
        version = "3"
)
@NonAuthenticated
public class SignUpRequest extends AsyncStatusRequest<SignUpResponse> {

    @SerializedName("name") public String fullName;

    @SerializedName("password") public String password;

    @SerializedName("openIdToken") public String openIdToken;

    /**
     * Password sign-up. openIdToken stays null.
     */
    public SignUpRequest(String sessionToken, String fullName, String password) {
        super(sessionToken);
        this.fullName = fullName;
        this.password = password;
    }

    @Override
    public Class<SignUpResponse> getResponseClass() {
        return SignUpResponse.class;
    }

    /**
     * OpenID sign-up. fullName and password stay null.
     */
    public SignUpRequest(String sessionToken, String openIdToken) {
        super(sessionToken);
        this.openIdToken = openIdToken;
    }
}
