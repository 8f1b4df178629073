/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): the default buffering policy.
 */
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
}
