package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import com.elrefen.messenger.R;

import javax.inject.Inject;

/**
 * The icons of the app's notifications.
 */
public class NotificationResourcesProvider {

  @Inject
  public NotificationResourcesProvider() {
  }

  /** The small icon of the app's notifications. */
  public int provide() {
    return R.drawable.notification_generic;
  }

  /**
   * The small icon for the icon type a push names ("ic"). The app has one notification icon, so
   * every type, and none, gets it.
   */
  public int getIconForType(String type) {
    return provide();
  }
}
