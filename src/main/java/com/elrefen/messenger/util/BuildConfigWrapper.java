/*
 * Injectable holder of fixed build values: a constant version code, and false for both the test
 * build and logging checks.
 */
package com.elrefen.messenger.util;

import javax.inject.Inject;

public class BuildConfigWrapper {

  @Inject public BuildConfigWrapper() {}

  public int getVersionCode() {
    return 212110234;
  }

  public boolean isTestBuild() {
    return false;
  }

  public boolean isLoggingEnabled() {
    return false;
  }
}
