/*
 * Mutable credential holder for a token, or a username and password, set through fluent methods
 * that change this object and return it. The OAuth2-named methods are aliases over the same
 * fields: the access token is the token field and the refresh token is the password field.
 */
package com.elrefen.neo.core.session;

import com.annimon.stream.Optional;

public class UserCredentials {

    public String token;
    public String password;
    public String username;

    public UserCredentials() {
    }

    public UserCredentials withToken(String token) {
        this.token = token;
        return this;
    }

    public Optional<String> getToken() {
        return Optional.ofNullable(token);
    }

    public Optional<String> getPassword() {
        return Optional.ofNullable(password);
    }

    public Optional<String> getUsername() {
        return Optional.ofNullable(username);
    }

    public UserCredentials clearToken() {
        this.token = null;
        return this;
    }

    public boolean hasCredentials() {
        // For example, a token alone gives true, and a username with a password but no token gives
        // true, while a password alone gives false.
        return getToken().isPresent() || (getUsername().isPresent() && getPassword().isPresent());
    }

    public UserCredentials withPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * The token is the OAuth2 access token; the password holds the refresh token.
     */
    public Optional<String> getAccessToken() {
        return getToken();
    }

    public Optional<String> getRefreshToken() {
        return getPassword();
    }

    public UserCredentials setAccessToken(String accessToken) {
        return withToken(accessToken);
    }

    public UserCredentials expireAccessToken() {
        // Only the token is cleared; the username and password remain, so hasCredentials can still
        // be true.
        return clearToken();
    }

    public boolean isValid() {
        return hasCredentials();
    }

    public UserCredentials withUsername(String username) {
        this.username = username;
        return this;
    }
}
