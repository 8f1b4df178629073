/*
 * Turns the activity result of a social login screen into a value object. A success holds the
 * service name, username, token and optional secret; a failure holds an int error code and, when
 * data came back, the service name. errorCode stays -1 only on success, and getErrorType maps
 * codes 0, 1 and 2 to ErrorType values.
 */
package com.elrefen.messenger.global.login.model;

import android.app.Activity;
import android.content.Intent;

import com.annimon.stream.Optional;

public class SocialLoginResult {

    private static final int ERROR_NO_EMAIL = 0;
    private static final int ERROR_CANCELLED = 1;
    private static final int ERROR_GENERIC = 2;

    public String serviceName;
    public String username;
    public String token;
    public Optional<String> secret;
    /**
     * -1 means no error; each error constructor overwrites it.
     */
    public int errorCode = -1;

    public static SocialLoginResult fromActivityResult(int resultCode, Intent data) {
        String serviceName;
        // Any result code other than Activity.RESULT_OK counts as a failure.
        if (resultCode == Activity.RESULT_OK) {
            serviceName = data.getStringExtra("service_name");
            String username = data.getStringExtra("username");
            String token = data.getStringExtra("token");
            Optional<String> secret =
                    Optional.ofNullable(data.getStringExtra("secret"));
            return new SocialLoginResult(serviceName, username, token, secret);
        } else if (data == null) {
            // A non-OK result with no data is treated as cancelled and has no service name.
            return new SocialLoginResult(ERROR_CANCELLED);
        } else {
            serviceName = data.getStringExtra("service_name");
            // When the error_type extra is missing, the code defaults to ERROR_GENERIC, so
            // getErrorType returns GENERIC.
            int errorType = data.getIntExtra(
                    "error_type",
                    ERROR_GENERIC);
            return new SocialLoginResult(serviceName, errorType);
        }
    }

    public SocialLoginResult(String serviceName, String username, String token,
                             Optional<String> secret) {
        this.serviceName = serviceName;
        this.username = username;
        this.token = token;
        this.secret = secret;
    }

    public SocialLoginResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public SocialLoginResult(String serviceName, int errorCode) {
        this.serviceName = serviceName;
        this.errorCode = errorCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getUsername() {
        return username;
    }

    public boolean isSuccess() {
        return errorCode == -1;
    }

    public String toCacheKey() {
        // Joins the parts with tildes: service svc, token abc and secret xyz give svc~abc~xyz, and
        // without a secret just svc~abc.
        StringBuilder key = new StringBuilder(serviceName);
        key.append("~").append(token);
        secret.ifPresent(s -> key.append("~").append(s));
        return key.toString();
    }

    public ErrorType getErrorType() {
        ErrorType result = ErrorType.NONE;
        // Codes outside 0 to 2 fall through to NONE, so a failure carrying error_type 7 has
        // isSuccess false yet ErrorType NONE.
        switch (errorCode) {
            case ERROR_NO_EMAIL: result = ErrorType.NO_EMAIL_PROVIDED; break;
            case ERROR_CANCELLED: result = ErrorType.CANCELLED; break;
            case ERROR_GENERIC: result = ErrorType.GENERIC; break;
        }
        return result;
    }

    public enum ErrorType {
        GENERIC, CANCELLED, NONE, NO_EMAIL_PROVIDED
    }
}
