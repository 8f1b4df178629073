/*
 * Null check for strings: only null gives false, so a string of any length, empty included, counts
 * as present.
 */
package com.elrefen.contacts.util;

public class StorageUtils {

  public static boolean isNotNull(String text) {
    return text != null;
  }
}
