/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): the platform media crypto.
 */
package com.google.android.exoplayer2.drm;

public final class FrameworkMediaCrypto implements ExoMediaCrypto {
}
