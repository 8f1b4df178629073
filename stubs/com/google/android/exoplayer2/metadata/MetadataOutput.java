/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): receives stream metadata.
 */
package com.google.android.exoplayer2.metadata;

public interface MetadataOutput {
}
