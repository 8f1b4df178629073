package com.elrefen.android.utils;

import java.text.Normalizer;

/**
 * Folds text for searching: accents and other combining marks are removed ("José" -> "Jose").
 */
public final class StringNormalizer {

  private StringNormalizer() {
  }

  public static String normalize(String text) {
    if (text == null) {
      return null;
    }
    return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{Mn}+", "");
  }
}
