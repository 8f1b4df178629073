/*
 * Turns the library's own Notification model into an Android platform Notification through
 * NotificationCompat. buildBuilder is the shared path: it copies content, intents and icons, maps
 * priority and actions, lets the model's DismissStrategy adjust the builder, then adds lights,
 * default sound/vibrate and wearable actions to whatever builder that strategy returned.
 * buildNotification builds that result directly, while the multiline and single-line variants
 * first attach an InboxStyle or BigTextStyle. buildAction converts one NotificationAction, with
 * its RemoteInputs, and serves both the phone action list and the wearable extender.
 */
package com.elrefen.interactivenotifications.mapper;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import com.elrefen.interactivenotifications.model.ExpandableMultilineNotification;
import com.elrefen.interactivenotifications.model.ExpandableSingleLineNotification;
import com.elrefen.interactivenotifications.model.NotificationAction;

public class AndroidNotificationMapper implements NotificationMapper {

    /**
     * The context is passed to every NotificationCompat.Builder; channelId is both the channel on
     * API 26+ and the fallback subtext.
     */
    public final Context context;
    public final String channelId;

    public AndroidNotificationMapper(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    @Override
    public Notification buildNotification(com.elrefen.interactivenotifications.model.Notification notification) {
        return buildBuilder(notification).build();
    }

    /**
     * Returns the builder unbuilt so the styled variants can still call setStyle before build().
     */
    public final NotificationCompat.Builder buildBuilder(com
                                                            .elrefen.interactivenotifications
            .model.Notification notification) {
        NotificationCompat.Builder builder;
        // Notification channels exist only from API 26 (O), so older versions get a null channel
        // id.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, channelId);
        } else {
            builder = new NotificationCompat.Builder(context, null);
        }
        // The title feeds both the ticker and the content title; any custom RemoteViews replaces
        // the standard content layout.
        builder.setSmallIcon(notification.getSmallIcon())
                .setTicker(notification.getTitle())
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getText())
                .setContentIntent(notification.getContentIntent())
                .setDeleteIntent(notification.getDeleteIntent())
                .setLargeIcon(notification.getLargeIcon())
                .setContent(notification.getContentView());

        int sdkVersion = android.os.Build.VERSION.SDK_INT;

        // Maps each of the five Priority values to the compat constant of the same name; switching
        // on a null priority throws NullPointerException.
        switch (notification.getPriority()) {
            case MIN:
                builder.setPriority(NotificationCompat.PRIORITY_MIN);
                break;
            case LOW:
                builder.setPriority(NotificationCompat.PRIORITY_LOW);
                break;
            case DEFAULT:
                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                break;
            case HIGH:
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                break;
            case MAX:
                builder.setPriority(NotificationCompat.PRIORITY_MAX);
                break;
        }
        // A null subText falls back to the channel id, so with channel "alerts" and no subText the
        // line reads "alerts".
        builder.setSubText(notification.getSubText() != null ? notification.getSubText() : channelId);
        builder.setNumber(notification.getNumber());

        // Actions are added in list order; a null list throws NullPointerException here.
        for (NotificationAction action : notification.getActions()) {
            builder.addAction(buildAction(action));
        }

        // Every later step uses the builder the strategy returns, so lights, defaults and wearable
        // settings land on that builder; the auto-dismiss strategy returns the same builder with
        // auto-cancel on.
        NotificationCompat.Builder dismissBuilder = notification.getDismissStrategy().applyTo(builder);

        // Lights are set only when enabled; otherwise on, off and color values are ignored.
        if (notification.hasLights()) {
            dismissBuilder.setLights(notification.getLightColor(), notification
                    .getLightOnMs(), notification.getLightOffMs());
        }
        // Sound and vibrate are OR-ed into one bitmask: both on gives DEFAULT_SOUND |
        // DEFAULT_VIBRATE, neither gives 0.
        int defaults = notification.hasSound() ? Notification.DEFAULT_SOUND : 0;
        defaults = notification.hasVibrate() ? defaults | Notification.DEFAULT_VIBRATE : defaults;
        dismissBuilder.setDefaults(defaults);

        // The extender is attached only if there is at least one wearable page, so the background
        // bitmap is dropped when the page list is empty.
        if (!notification.getWearablePages().isEmpty()) {
            NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender();
            for (NotificationAction action : notification.getWearablePages()) {
                wearableExtender.addAction(buildAction(action));
            }
            wearableExtender.setBackground(notification.getBackground());
            dismissBuilder.extend(wearableExtender);
        }


        return dismissBuilder;
    }

    /**
     * Adds each holder line to an InboxStyle in order, shown when the notification is expanded.
     */
    @Override
    public Notification buildMultilineNotification(ExpandableMultilineNotification holder) {
        NotificationCompat.Builder builder = buildBuilder(holder.getNotification());
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        for(String text : holder.getLines()) {
            style.addLine(text);
        }
        builder.setStyle(style);
        return builder.build();
    }

    /**
     * Expanded view reuses the base notification title and shows the holder's longer text as the
     * body.
     */
    @Override
    public Notification buildSingleLineNotification(ExpandableSingleLineNotification holder) {
        NotificationCompat.Builder builder = buildBuilder(holder.getNotification());
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.setBigContentTitle(holder.getNotification().getTitle());
        style.bigText(holder.getText());
        builder.setStyle(style);
        return builder.build();
    }

    /**
     * The Integer icon is unboxed into the builder; each RemoteInput lets the action collect typed
     * input before its intent fires.
     */
    public final NotificationCompat.Action buildAction(NotificationAction action) {
        NotificationCompat.Action.Builder builder = new NotificationCompat.Action.Builder(action
                .getIcon(), action
                .getTitle(), action.getIntent());
        for (RemoteInput remoteInput : action.getRemoteInputs()) {
            builder.addRemoteInput(remoteInput);
        }
        return builder.build();
    }
}
