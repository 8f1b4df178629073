/*
 * Holds an enabled flag, a numeric threshold and a label, with getters, setters and a copy made
 * through the full constructor.
 */
package com.elrefen.messenger.config.domain;

public class NFEConfig implements Cloneable {

  /**
   * Declared as Integer, so it is auto-unboxed when assigned to the int threshold.
   */
  public static final Integer defaultThreshold = 12;

  /**
   * NFE enable/disable
   */
  public boolean enabled; // Disabled by default

  /**
   * Starts at defaultThreshold, 12, for instances made with the no-argument constructor.
   */
  public int threshold = defaultThreshold;

  public String label;

  public NFEConfig() {
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public int getThreshold() {
    return this.threshold;
  }

  public String getLabel() {
    return this.label;
  }

  public boolean isEnabled() {
    return this.enabled;
  }
  public void setThreshold(int threshold) {
    this.threshold = threshold;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  @Override
  public NFEConfig clone() {
    // Copies the three values; the label String is shared, not duplicated.
    return new NFEConfig(this.enabled, this.threshold, this.label);
  }

  public NFEConfig(boolean enabled, int threshold, String label) {
    this.enabled = enabled;
    this.threshold = threshold;
    this.label = label;
  }

}
