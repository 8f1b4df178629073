/*
 * Format filter for ExoPlayer's buffer-size adaptation builder that allows every format, whatever
 * its bitrate and whether or not this is the initial selection.
 */
package com.elrefen.explore.video.player;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.BufferSizeAdaptationBuilder;

/**
 * Shared, stateless instance. It declares nothing beyond the DynamicFormatFilter interface.
 */
public final class NoDynamicFormatFilter implements BufferSizeAdaptationBuilder.DynamicFormatFilter {
    public static final NoDynamicFormatFilter INSTANCE = new NoDynamicFormatFilter();

    private NoDynamicFormatFilter() {
    }

    @Override
    public boolean isFormatAllowed(Format format, int trackBitrate, boolean isInitialSelection) {
        // The result never depends on its arguments, so no format is rejected here.
        return true;
    }
}
