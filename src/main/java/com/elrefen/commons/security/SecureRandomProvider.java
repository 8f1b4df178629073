package com.elrefen.commons.security;

import java.security.SecureRandom;

/**
 * Gives a new SecureRandom on each call.
 */
public class SecureRandomProvider {

  public SecureRandom get() {
    return new SecureRandom();
  }
}
