/*
 * Describes one notification button: icon resource, title and the PendingIntent it fires, plus
 * RemoteInputs the mapper attaches to the built action.
 */
package com.elrefen.interactivenotifications.model;

import android.app.PendingIntent;

import androidx.core.app.RemoteInput;

import java.util.ArrayList;
import java.util.List;

public class NotificationAction {
    public int icon;
    public String title;
    public PendingIntent intent;
    /**
     * Starts as an empty ArrayList so the mapper's loop over it works when no inputs are added.
     */
    public List<RemoteInput> remoteInputs;

    public NotificationAction(int resId, String title, PendingIntent intent) {
        this.icon = resId;
        this.title = title;
        this.intent = intent;
        this.remoteInputs = new ArrayList<>();
    }

    public PendingIntent getIntent() {
        return intent;
    }

    public List<RemoteInput> getRemoteInputs() {
        return remoteInputs;
    }

    /**
     * Boxes the int icon into an Integer; the mapper unboxes it again.
     */
    public Integer getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
