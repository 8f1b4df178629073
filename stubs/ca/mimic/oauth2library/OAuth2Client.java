/*
 * Stand-in for ca.mimic:oauth2library (not served by the registry): only the members the app calls,
 * written for this project. It makes a real OAuth2 token request (RFC 6749 refresh_token grant) over
 * HTTP with OkHttp.
 */
package ca.mimic.oauth2library;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OAuth2Client {

    private final String clientId;
    private final String clientSecret;
    private final String site;
    private final OkHttpClient okHttpClient;

    private OAuth2Client(Builder builder) {
        this.clientId = builder.clientId;
        this.clientSecret = builder.clientSecret;
        this.site = builder.site;
        this.okHttpClient = builder.okHttpClient != null ? builder.okHttpClient : new OkHttpClient();
    }

    /** POSTs grant_type=refresh_token to the token endpoint (site) and reads the JSON answer. */
    public OAuthResponse refreshAccessToken(String refreshToken) throws IOException {
        FormBody.Builder form = new FormBody.Builder()
                .add("grant_type", "refresh_token")
                .add("refresh_token", refreshToken)
                .add("client_id", clientId);
        if (clientSecret != null) {
            form.add("client_secret", clientSecret);
        }
        Request request = new Request.Builder().url(site).post(form.build()).build();
        try (Response response = okHttpClient.newCall(request).execute()) {
            return new OAuthResponse(response.code(), response.body() != null ? response.body().string() : "");
        }
    }

    public static class Builder {
        private final String clientId;
        private final String clientSecret;
        private final String site;
        private OkHttpClient okHttpClient;

        public Builder(String clientId, String clientSecret, String site) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.site = site;
        }

        public Builder okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public OAuth2Client build() {
            return new OAuth2Client(this);
        }
    }
}
