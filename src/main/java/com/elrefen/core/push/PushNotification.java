/*
 * Reads a push message Bundle into final fields and fills defaults where keys are absent: the
 * timestamp falls back to the current time, wakeUp to false and priority to 2. Subclasses must
 * supply the content intent, time to live and category. The large icon and delete intent return
 * null unless a subclass overrides them.
 */
package com.elrefen.core.push;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.elrefen.messenger.notifications.NotificationManager;
import com.elrefen.messenger.util.Utils;

public abstract class PushNotification {

  public final String id;
  public final long timestamp;
  public final String title;
  public final String text;
  public final String icon;
  public final String image;
  public final String channel;
  public final boolean wakeUp;
  public final int priority;
  public boolean handled;

  public PushNotification(Bundle data) {
    id = data.getString("id");

    if (data.containsKey("ts") && Utils.isNotEmpty(data.getString("ts"))) {
      // "ts" is read as seconds and scaled to milliseconds, so "12" becomes 12000. A non-numeric
      // value makes Long.valueOf throw NumberFormatException out of the constructor.
      timestamp = 1000L * Long.valueOf(data.getString("ts"));
    } else {
      timestamp = System.currentTimeMillis();
    }

    // Number of unread items; parsed but not used
    if (data.containsKey("nu") && Utils.isNotEmpty(data.getString("nu"))) {
      int unreadItems = Integer.valueOf(data.getString("nu"));
    }

    // Action code; read but not used
    String notificationAction = data.getString("ac");

    if (data.containsKey("aw") && Utils.isNotEmpty(data.getString("aw"))) {
      // Only the value 2 turns wake-up on: "2" gives true, while "1" or "0" give false.
      wakeUp = 2 == Integer.valueOf(data.getString("aw"));
    } else {
      wakeUp = false;
    }

    if (data.containsKey("pr") && Utils.isNotEmpty(data.getString("pr"))) {
      // A present value replaces the default of 2 as is, with no range check.
      priority = Integer.valueOf(data.getString("pr"));
    } else {
      priority = 2;
    }

    title = data.getString("ti");
    text = data.getString("tx");
    icon = data.getString("ic");
    image = data.getString("im");
    channel = data.getString("channel");
  }

  public abstract PendingIntent getContentIntent();

  public abstract long getTimeToLive();

  public abstract NotificationManager.Category getCategory();

  public String getChannel() {
    return channel;
  }

  public String getId() {
    return this.id;
  }

  public String getText() {
    return text;
  }

  public int getPriority() {
    return priority;
  }

  public String getIcon() {
    return icon;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public String getTitle() {
    return title;
  }

  public Bitmap getLargeIcon() {
    return null;
  }

  public PendingIntent getDeleteIntent() {
    return null;
  }

  public void setHandled(boolean handled) {
  }

  public boolean isWakeUp() {
    return wakeUp;
  }
}
