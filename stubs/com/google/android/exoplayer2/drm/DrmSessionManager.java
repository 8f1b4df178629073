/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): DRM sessions.
 */
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager<T extends ExoMediaCrypto> {
}
