/*
 * Holds one static mutable flag that stays true until reassigned.
 */
package com.elrefen.messenger.config;

public class CustomAnimationsConfig {
  public static boolean animationsEnabled = true;
}
