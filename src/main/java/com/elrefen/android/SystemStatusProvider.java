package com.elrefen.android;

/**
 * The device's current state (SystemUtils implements it).
 */
public interface SystemStatusProvider {

  /**
   * The media volume as a fraction of its maximum, 0 to 1.
   */
  float getVolumeRatio();
}
