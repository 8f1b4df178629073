/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): receives subtitles.
 */
package com.google.android.exoplayer2.text;

public interface TextOutput {
}
