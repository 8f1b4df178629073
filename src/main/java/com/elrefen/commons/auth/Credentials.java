package com.elrefen.commons.auth;

import com.annimon.stream.Optional;

/**
 * The signed-in user's token, user name and password (CredentialsRepository implements it).
 */
public interface Credentials {

  Optional<String> getToken();

  void setToken(String token);

  Optional<String> getUserName();

  void setUsername(String username);

  Optional<String> getPassword();

  void setPassword(String password);
}
