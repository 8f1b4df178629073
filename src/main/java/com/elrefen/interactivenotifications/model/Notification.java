/*
 * Holds every value the mapper reads to build one platform notification. Content, intents,
 * actions, priority and the dismiss strategy are kept as public final fields with getters. The
 * constructor folds the sound, vibrate and light arguments into a private ExternalIndicator, and
 * hasSound, hasVibrate, hasLights and the getLight methods read them back from it. Lists and
 * bitmaps are stored as the references passed in.
 */
package com.elrefen.interactivenotifications.model;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import java.util.List;

public class Notification {

    /**
     * Used as the notification id; the step builder picks a random int when none is set.
     */
    public final int id;
    public final int smallIcon;
    public final Bitmap largeIcon;
    public final String title;
    public final String text;
    public final String subText;
    /**
     * Decides how the notification is dismissed; the mapper calls its applyTo while building.
     */
    public final DismissStrategy dismissStrategy;
    public final RemoteViews contentView;
    public final PendingIntent contentIntent;
    /**
     * Phone actions, while wearablePages go only to the WearableExtender in the mapper.
     */
    public final List<NotificationAction> actions;
    public final List<NotificationAction> wearablePages;
    /**
     * Groups the attention signals so the constructor's loose booleans and ints sit behind a
     * single field.
     */
    public final ExternalIndicator indicator;
    public final PendingIntent deleteIntent;
    public final Priority priority;
    public final Bitmap background;
    /**
     * Count passed to setNumber; the step builder defaults it to 1.
     */
    public final int number;

    /**
     * The light timings matter only when enableLights is true, because the mapper skips setLights
     * otherwise.
     */
    public Notification(int id, int smallIcon, boolean enableSound, boolean enableVibrate,
                        boolean enableLights,
                        int lightOnMs, int lightOffMs, int lightColor, Bitmap largeIcon, String
                                title, String text,
                        NotificationStyle type, DismissStrategy dismissStrategy, RemoteViews
                                contentView,
                        PendingIntent contentIntent,
                        List<NotificationAction> actions, List<NotificationAction> wearablePages,
                        PendingIntent deleteIntent, Priority priority, Bitmap background, String subText, int number) {
        this.id = id;
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.title = title;
        this.text = text;
        this.dismissStrategy = dismissStrategy;
        this.contentView = contentView;
        this.contentIntent = contentIntent;
        this.actions = actions;
        this.wearablePages = wearablePages;
        this.deleteIntent = deleteIntent;
        this.priority = priority;
        this.background = background;
        this.subText = subText;
        this.number = number;
        this.indicator = new ExternalIndicator(enableSound, enableVibrate, enableLights, lightOnMs,
                lightOffMs, lightColor);
    }


    public Bitmap getLargeIcon() {
        return largeIcon;
    }

    public String getSubText() {
        return subText;
    }

    public String getText() {
        return text;
    }

    public PendingIntent getContentIntent() {
        return contentIntent;
    }

    public PendingIntent getDeleteIntent() {
        return deleteIntent;
    }

    public int getId() {
        return id;
    }

    public int getLightColor() {
        return indicator.lightColor;
    }

    public int getLightOffMs() {
        return indicator.lightOffMs;
    }

    public int getLightOnMs() {
        return indicator.lightOnMs;
    }

    public List<NotificationAction> getActions() {
        return actions;
    }

    public Priority getPriority() {
        return priority;
    }

    public RemoteViews getContentView() {
        return contentView;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public String getTitle() {
        return title;
    }

    public DismissStrategy getDismissStrategy() {
        return dismissStrategy;
    }

    public int getNumber() {
        return number;
    }

    public List<NotificationAction> getWearablePages() {
        return wearablePages;
    }

    public Bitmap getBackground() {
        return background;
    }

    public boolean hasLights() {
        return indicator.lights;
    }

    public boolean hasSound() {
        return indicator.sound;
    }

    public boolean hasVibrate() {
        return indicator.vibrate;
    }

    /**
     * Immutable holder for the sound, vibrate and light settings, created once per Notification.
     */
    private static class ExternalIndicator {
        public final boolean sound;
        public final boolean vibrate;
        public final boolean lights;
        /**
         * lightOnMs and lightOffMs are the on and off durations in milliseconds passed to
         * setLights, with lightColor as its color.
         */
        public final int lightOnMs;
        public final int lightOffMs;
        public final int lightColor;

        public ExternalIndicator(boolean sound, boolean vibrate, boolean lights, int lightOnMs, int lightOffMs, int lightColor) {
            this.sound = sound;
            this.vibrate = vibrate;
            this.lights = lights;
            this.lightOnMs = lightOnMs;
            this.lightOffMs = lightOffMs;
            this.lightColor = lightColor;
        }
    }

    /**
     * Declared in the same order as the compat PRIORITY constants the mapper maps them to.
     */
    public enum Priority {
        MIN, LOW, DEFAULT, HIGH, MAX
    }
}
