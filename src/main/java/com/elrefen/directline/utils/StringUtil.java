package com.elrefen.directline.utils;

public class StringUtil {
  /**
   * Join an array of strings with the given separator.
   *
   * @param array The array of strings to join together
   * @param separator The separator to use
   * @return The joined String representation of the array
   */
  public static String join(String[] array, String separator) {
    int len = array.length;
    // Returning early on empty input keeps array[0] below in range. Null elements append as
    // "null".
    if (len == 0) {
      return "";
    }

    StringBuilder out = new StringBuilder();
    out.append(array[0]);
    for (int i = 1; i < len; i++) {
      out.append(separator).append(array[i]);
    }
    return out.toString();
  }
}
