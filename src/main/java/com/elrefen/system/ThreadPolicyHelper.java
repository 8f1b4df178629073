package com.elrefen.system;

import javax.inject.Inject;

/**
 * Handed to background jobs for their thread policy; callers read nothing from it yet.
 */
public class ThreadPolicyHelper {

  @Inject
  public ThreadPolicyHelper() {
  }
}
