package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import javax.inject.Singleton;
import javax.inject.Inject;

/**
 * What decides whether notifications are shown: enabled while a session is on (off after logout);
 * the real-time flag its interactor sets is only kept (nothing runs that interactor); and where the
 * app is (in background, initialized, a screen busy).
 */
@Singleton
public class NotificationsStates {
  @Inject public NotificationsStates() { }

  public volatile boolean enabled = true;
  public volatile Boolean realTimeNotificationsEnabled = false;
  public volatile boolean inBackground = true;
  public volatile boolean initialized;
  public volatile boolean active;

  /** Chat notifications: while enabled. */
  public Boolean areNotificationsEnabled() {
    return enabled;
  }

  /** App notifications (not chat): only the enabled flag. */
  public boolean isAppNotificationEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setRealTimeNotificationsEnabled(Boolean realTimeNotificationsEnabled) {
    this.realTimeNotificationsEnabled = realTimeNotificationsEnabled;
  }

  public boolean isInBackground() {
    return inBackground;
  }

  public void setInBackground(boolean inBackground) {
    this.inBackground = inBackground;
  }

  public boolean isInitialized() {
    return initialized;
  }

  public void setInitialized(boolean initialized) {
    this.initialized = initialized;
  }

  public boolean isActive() {
    return active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }
}
