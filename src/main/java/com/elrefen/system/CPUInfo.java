package com.elrefen.system;

import javax.inject.Inject;

/**
 * Injected where the device's processor is described; callers read nothing from it yet.
 */
public class CPUInfo {

  @Inject
  public CPUInfo() {
  }
}
