/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): the container formats a progressive source reads.
 */
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
