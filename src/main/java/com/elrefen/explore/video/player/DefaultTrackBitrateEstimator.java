/*
 * Provides one shared TrackBitrateEstimator; the private constructor stops any other instance from
 * being made.
 */
package com.elrefen.explore.video.player;

import com.google.android.exoplayer2.trackselection.TrackBitrateEstimator;

public final class DefaultTrackBitrateEstimator implements TrackBitrateEstimator {
    public static final DefaultTrackBitrateEstimator INSTANCE = new DefaultTrackBitrateEstimator();

    private DefaultTrackBitrateEstimator() {
    }
}
