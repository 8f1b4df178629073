package com.elrefen.messenger.strictmode;

/**
 * Whether strict-mode violations are being tracked (StrictModeChecksController implements it).
 */
public interface TrackingStatus {
  boolean isEnabled();
}
