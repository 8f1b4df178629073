/*
 * Holds one static mutable flag that stays false until assigned.
 */
package com.elrefen.messenger.config;

public class StrictModeTrackingConfig {
  public static boolean strictModeTrackingEnabled;
}
