/*
 * Screen identifiers keyed by strings; toString returns the key, so fromString(x.toString()) gives
 * back x.
 */
package com.elrefen.messenger.pendingtasks.domain;

public enum ScreenContext {
  MAIN("main"),
  MAIN_WITH_RECENT("main_with_recent"),
  DIALER("dialer"),
  PIN_FINGERPRINT("pin");

  public final String value;

  ScreenContext(String value) {
    this.value = value;
  }

  /**
   * Case-sensitive scan; unknown strings throw IllegalArgumentException and null throws
   * NullPointerException.
   */
  public static ScreenContext fromString(String value) {
    for (ScreenContext context : ScreenContext.values()) {
      if (value.equals(context.value)) {
        return context;
      }
    }
    throw new IllegalArgumentException("ScreenContext not found: " + value);
  }

  @Override
  public String toString() {
    return value;
  }
}
