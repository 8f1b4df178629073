package com.elrefen.messenger.login.ioc;

import java.util.Map;

/** How long the steps of the last login took, in milliseconds by step (debug screens). */
public interface LoginStatusHistory {

  Map<String, Long> getDurations();
}
