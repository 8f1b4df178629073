package com.elrefen.neo.core.requestsender.authheader;

import com.annimon.stream.Optional;
import com.elrefen.neo.core.session.UserCredentialsStorage;

/**
 * Builds the Authorization header from the stored access token.
 */
public class AuthHeaderMapper {

  public static final String HEADER_NAME = "Authorization";

  public final UserCredentialsStorage userCredentialsStorage;

  public AuthHeaderMapper(UserCredentialsStorage userCredentialsStorage) {
    this.userCredentialsStorage = userCredentialsStorage;
  }

  /**
   * "Bearer <token>", or empty when no access token is stored.
   */
  public Optional<String> getAuthHeader() {
    String token = userCredentialsStorage.get().getAccessToken().orElse(null);
    return token == null ? Optional.<String>empty() : Optional.of("Bearer " + token);
  }
}
