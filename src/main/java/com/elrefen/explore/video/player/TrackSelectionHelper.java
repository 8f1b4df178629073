/*
 * Its one static method ignores the given selection and does nothing.
 */
package com.elrefen.explore.video.player;

import com.google.android.exoplayer2.trackselection.TrackSelection;

public final class TrackSelectionHelper {
    public static void discardSelection(TrackSelection trackSelection) {
    }
}
