package com.elrefen.messenger.config.exception;

/** A session config was asked for before the session stored one. */
public class ConfigNotAvailableException extends Exception {

  public ConfigNotAvailableException() {
    super("Config not available");
  }
}
