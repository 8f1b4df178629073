/*
 * Stand-in for com.google.firebase:firebase-config (not served by the registry): a value as the
 * app reads it.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {

  private final String value;

  FirebaseRemoteConfigValue(String value) {
    this.value = value;
  }

  public String asString() {
    return value;
  }
}
