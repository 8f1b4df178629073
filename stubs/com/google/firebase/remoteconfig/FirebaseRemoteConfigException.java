/*
 * Stand-in for com.google.firebase:firebase-config (not served by the registry): the failure of a
 * fetch.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {

  public FirebaseRemoteConfigException(String message) {
    super(message);
  }
}
