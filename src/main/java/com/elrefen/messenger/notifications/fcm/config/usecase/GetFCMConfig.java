/*
 * Use-case contract for reading the current push configuration as an FCMConfig.
 */
package com.elrefen.messenger.notifications.fcm.config.usecase;

import com.elrefen.messenger.notifications.fcm.config.domain.FCMConfig;

public interface GetFCMConfig {
  FCMConfig getConfig();
}
