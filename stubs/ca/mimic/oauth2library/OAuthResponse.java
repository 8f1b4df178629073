/*
 * Stand-in for ca.mimic:oauth2library (not served by the registry): the token endpoint's answer,
 * parsed from its JSON (access_token, refresh_token, or error / error_description).
 */
package ca.mimic.oauth2library;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class OAuthResponse {

    private final int code;
    private JsonObject json;

    OAuthResponse(int code, String body) {
        this.code = code;
        try {
            JsonElement element = new JsonParser().parse(body);
            json = element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            json = null;
        }
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public String getAccessToken() {
        return field("access_token");
    }

    public String getRefreshToken() {
        return field("refresh_token");
    }

    /** The OAuth error of a failed answer, or null when the answer is not an OAuth error. */
    public OAuthError getOAuthError() {
        if (isSuccessful() || field("error") == null) {
            return null;
        }
        return new OAuthError(field("error"), field("error_description"));
    }

    private String field(String name) {
        JsonElement value = json != null ? json.get(name) : null;
        return value != null && !value.isJsonNull() ? value.getAsString() : null;
    }
}
