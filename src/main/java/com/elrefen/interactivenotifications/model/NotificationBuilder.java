/*
 * Staged fluent builder for Notification: setContent leads to TypeStep, useDefaultType to UIStep,
 * and the UIStep setters end with newDefaultBuilder().build(). A single mutable
 * NotificationsStepBuilder implements all three step interfaces and returns itself at each step.
 * Its inner DefaultNotificationBuilder reads the outer fields only at build time, so every setter
 * called before build() is seen. The dismiss strategy comes from the injected
 * DismissStrategyFactory, chosen from the notification type.
 */
package com.elrefen.interactivenotifications.model;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.elrefen.interactivenotifications.model.dismiss.DismissStrategyFactory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class NotificationBuilder {

    /**
     * Entry step, requiring title, small icon and text before anything else.
     */
    public interface Builder {
        TypeStep setContent(String title, int smallIcon, String text);
    }

    public interface UIStep {
        UIStep setId(Integer id);

        UIStep setLargeIcon(Bitmap largeIcon);

        DefaultNotificationBuilder newDefaultBuilder();

        UIStep enableSound();

        UIStep enableVibrate();

        UIStep setBackground(Bitmap background);

        UIStep setContentIntent(PendingIntent activityPendingIntent);

        UIStep setActions(List<NotificationAction> actions);

        UIStep setPriority(Notification.Priority priority);

        UIStep setSubText(String subText);
    }

    public interface DefaultNotificationBuilder {
        Notification build();
    }

    public interface BigNotificationBuilder {

    }

    public interface InboxNotificationBuilder {

    }

    /**
     * Middle step that fixes the notification type before the optional UI setters.
     */
    public interface TypeStep {
        UIStep useDefaultType();
    }

    /**
     * The public fields keep their Java defaults unless a step sets them: sound, vibrate and
     * lights off, light timings 0, autoDismissDelay 0.
     */
    public static class NotificationsStepBuilder implements Builder, UIStep, TypeStep {
        public Integer id;
        public String title;
        public int smallIcon;
        public Bitmap largeIcon;
        public String text;
        public RemoteViews contentView;
        public int number;
        public NotificationStyle style;
        public List<NotificationAction> wearableActions;
        public boolean soundEnabled;
        public boolean vibrateEnabled;
        public boolean lightsEnabled;
        public List<NotificationAction> actions;
        public PendingIntent contentIntent;
        public PendingIntent deleteIntent;
        public Notification.Priority priority;
        public NotificationType type;
        public int autoDismissDelay;
        public int lightOnMs;
        public int lightOffMs;
        public int lightColor;
        public Bitmap background;
        public String subText;
        public final DismissStrategyFactory dismissStrategyFactory;

        /**
         * Starts with style NONE, type DEFAULT, empty action and wearable lists and number 1.
         */
        public NotificationsStepBuilder(DismissStrategyFactory dismissStrategyFactory) {
            this.style = NotificationStyle.NONE;
            this.type = NotificationType.DEFAULT;
            this.actions = new LinkedList<>();
            this.wearableActions = new LinkedList<>();
            new ArrayList<>();
            this.number = 1;
            this.dismissStrategyFactory = dismissStrategyFactory;
        }

        @Override
        public UIStep setId(Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public UIStep setLargeIcon(Bitmap largeIcon) {
            this.largeIcon = largeIcon;
            return this;
        }


        @Override
        public UIStep enableSound() {
            this.soundEnabled = true;
            return this;
        }

        @Override
        public UIStep setBackground(Bitmap background) {
            this.background = background;
            return this;
        }

        @Override
        public UIStep enableVibrate() {
            this.vibrateEnabled = true;
            return this;
        }

        @Override
        public UIStep setActions(List<NotificationAction> actions) {
            this.actions = actions;
            return this;
        }

        @Override
        public TypeStep setContent(String title, int smallIcon, String text) {
            this.title = title;
            this.smallIcon = smallIcon;
            this.text = text;
            this.priority = Notification.Priority.DEFAULT;
            return this;
        }

        @Override
        public NotificationBuilder.DefaultNotificationBuilder newDefaultBuilder() {
            return new DefaultNotificationBuilder();
        }

        @Override
        public UIStep setContentIntent(PendingIntent contentIntent) {
            this.contentIntent = contentIntent;
            return this;
        }

        @Override
        public UIStep setPriority(Notification.Priority priority) {
            this.priority = priority;
            return this;
        }

        class DefaultNotificationBuilder implements NotificationBuilder.DefaultNotificationBuilder {

            public DefaultNotificationBuilder() {
            }

            @Override
            public Notification build() {
                // Forces the style to NONE on the builder before constructing the Notification.
                style = NotificationStyle.NONE;
                // A null id gives a random int, which can be negative. Only an AUTODISMISS type
                // uses the delayed strategy with autoDismissDelay; the step methods only set
                // DEFAULT, so AUTODISMISS is reached only through the public type field. The
                // action lists are passed by reference, so repeated builds share them.
                return new Notification(id != null ? id : (new Random()).nextInt(), smallIcon,
                        soundEnabled,
                        vibrateEnabled,
                        lightsEnabled, lightOnMs, lightOffMs, lightColor, largeIcon, title, text,
                        style, type.equals(NotificationType.AUTODISMISS) ?
                        dismissStrategyFactory.createDelayedStrategy(autoDismissDelay, type) :
                        dismissStrategyFactory.createStrategy(type), contentView, contentIntent, actions,
                        wearableActions, deleteIntent, priority, background, subText, number);
            }
        }

        class InboxNotificationBuilder implements NotificationBuilder.InboxNotificationBuilder {
        }

        class BigNotificationBuilder implements NotificationBuilder.BigNotificationBuilder {
        }

        @Override
        public UIStep useDefaultType() {
            this.type = NotificationType.DEFAULT;
            return this;
        }

        @Override
        public UIStep setSubText(String subText) {
            this.subText = subText;
            return this;
        }
    }
}
