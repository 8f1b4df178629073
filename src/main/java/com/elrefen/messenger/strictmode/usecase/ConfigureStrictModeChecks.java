package com.elrefen.messenger.strictmode.usecase;

/**
 * Starts the strict-mode checks the API configures (when the tweak and the build allow them).
 */
public interface ConfigureStrictModeChecks {
  void execute();
}
