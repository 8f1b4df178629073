/*
 * Reports device facts: media-stream volume as a fraction, the manufacturer, model, product and
 * release strings from Build, a readable device name from DeviceName, and whether the OS predates
 * API 23.
 */
package com.elrefen.messenger.util;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.jaredrummler.android.device.DeviceName;
import com.elrefen.android.SystemStatusProvider;
import com.elrefen.commons.network.NetworkUtils;

public class SystemUtils implements SystemStatusProvider {

    public enum ConnectionType {
        NOT_CONNECTED,
        MOBILE_SLOW,
        MOBILE_FAST,
        WIFI
    }

    public final AudioManager audioManager;
    public final DeviceName deviceName;

    public SystemUtils(
            final Context context,
            final AudioManager audioManager,
            final NetworkUtils networkUtils,
            final DeviceName deviceName) {
        this.audioManager = audioManager;
        this.deviceName = deviceName;
    }

    /**
     * Example: volume 6 of a maximum 15 gives 0.4. Both values come from STREAM_MUSIC, so the
     * ratio reflects media volume, not ringer or call volume.
     */
    @Override
    public float getVolumeRatio() {
        final int maxStreamVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        final int currentStreamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Both ints are cast to float before dividing, so the result is a fraction rather than an
        // integer quotient that would be 0 below full volume.
        return (float) currentStreamVolume / (float) maxStreamVolume;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getProduct() {
        return Build.PRODUCT;
    }

    public String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getDeviceName() {
        return deviceName.getDeviceName();
    }

    /**
     * True below Marshmallow (API 23), the release that introduced runtime permissions.
     */
    public boolean isPreMarshmallow() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }
}
