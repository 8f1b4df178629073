/*
 * Stand-in for ca.mimic:oauth2library (not served by the registry): an OAuth2 error answer
 * (RFC 6749 section 5.2).
 */
package ca.mimic.oauth2library;

public class OAuthError {

    private final String error;
    private final String errorDescription;

    public OAuthError(String error, String errorDescription) {
        this.error = error;
        this.errorDescription = errorDescription;
    }

    public String getError() {
        return error;
    }
}
