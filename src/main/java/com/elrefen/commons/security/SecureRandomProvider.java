package com.elrefen.commons.security;

import java.security.SecureRandom;

import javax.inject.Inject;

/**
 * Gives a new SecureRandom on each call.
 */
public class SecureRandomProvider {

  @Inject
  public SecureRandomProvider() {
  }

  public SecureRandom get() {
    return new SecureRandom();
  }
}
