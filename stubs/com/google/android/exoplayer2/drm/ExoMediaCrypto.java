/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): a media crypto.
 */
package com.google.android.exoplayer2.drm;

public interface ExoMediaCrypto {
}
