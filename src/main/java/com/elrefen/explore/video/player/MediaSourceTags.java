/*
 * Its tag lookup returns null for every source, including a null one.
 */
package com.elrefen.explore.video.player;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.MediaSource;

public final class MediaSourceTags {
    @Nullable
    public static Object resolveSourceTag(MediaSource mediaSource) {
        return null;
    }
}
