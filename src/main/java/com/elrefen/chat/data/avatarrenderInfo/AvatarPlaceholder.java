/*
 * Holds the one or two characters shown in place of an avatar image, together with the hash of the
 * text they came from. Static factories derive the characters from a name, or pick fixed markers
 * for the blank, six and unknown cases. The symbols array is copied on the way in and on the way
 * out, so an instance stays unchanged once built. Equality uses both the hash and the characters.
 */
package com.elrefen.chat.data.avatarrenderInfo;

import com.elrefen.android.utils.StringNormalizer;

import java.io.Serializable;
import java.util.Arrays;

public class AvatarPlaceholder implements Serializable {

  public static final char[] questionMarkChars = new char[]{'?'};
  public final static char[]  emptyChars = new char[]{};
  public final static char[]  spaceChars = new char[]{' '};
  public static final char[] sixChars  = new char[]{'6'};
  public static final char[] tChars = new char[]{'T'};

  static {
    // Instance created and discarded
    new AvatarPlaceholder(0, new char[0]);
  }

  /**
   * The char '0' widens to the int 48, so the default placeholder's hash is 48, not 0.
   */
  public static final AvatarPlaceholder defaultPlaceholder =
      new AvatarPlaceholder('0', questionMarkChars);
  public final char[] symbols;
  public final int sourceHash;

  public AvatarPlaceholder(int sourceHash, char[] symbols) {
    this.symbols = symbols.clone();
    this.sourceHash = sourceHash;
  }

  /**
   * For "john smith", if normalization leaves the letters as they are: "john" yields J and o, then
   * "smith" supplies S as the second symbol and stops the loop, giving JS. "anna" alone gives An.
   * Empty parts, such as those from double spaces, map to '0' and are skipped, and a name with no
   * usable part, such as "", gives #.
   */
  public static AvatarPlaceholder fromName(String name) {
    int sourceHash = name != null ? name.hashCode() : 0;
    char[] symbols;

    if (name != null) {
      Character char1 = null;
      Character char2 = null;

      for (String part : name.split(" ")) {
        String normalizedPart = StringNormalizer.normalize(part);

        Character c1, c2;

        if (!normalizedPart.isEmpty()) {
          c1 = normalizedPart.charAt(0);
          // This inner split only finds a second word if the normalized part itself contains a
          // space.
          String[] splitsByBlankSpace = normalizedPart.split(" ");

          if (splitsByBlankSpace.length > 1 && !splitsByBlankSpace[1].isEmpty()) {
            // Take second word's first character
            c2 = splitsByBlankSpace[1].charAt(0);
          } else if (normalizedPart.length() > 1) {
            // Take the only word's second character
            c2 = normalizedPart.charAt(1);
          } else {
            c2 = null;
          }
        } else {
          c1 = '0';
          c2 = null;
        }

        char[] chars = buildChars(c1, c2);

        if (chars[0] != '0') {
          if (char1 == null) {
            char1 = chars[0];

            if (chars.length > 1) {
              char2 = chars[1];
            }
          } else {
            // Second symbol comes from the next usable part
            char2 = Character.toUpperCase(chars[0]);
            break;
          }
        }
      }

      if (char1 == null) {
        // Could not get character but need to display something at least
        char1 = '#';
      }

      symbols = buildChars(char1, char2);
    } else {
      symbols = questionMarkChars;
    }

    return new AvatarPlaceholder(sourceHash, symbols);
  }

  public static char[] buildChars(Character c1, Character c2) {
    // Only the first symbol is uppercased. The second keeps its case unless the caller uppercases
    // it, as the loop does when it comes from a later part.
    char[] symbols = new char[c2 != null ? 2 : 1];
    symbols[0] = Character.toUpperCase(c1);

    if (c2 != null) {
      symbols[1] = c2;
    }

    return symbols;
  }

  /**
   * A group's placeholder: the initials of its subject, as fromName. Muting does not change the
   * letters.
   */
  public static AvatarPlaceholder fromGroup(String subject, boolean muted) {
    return fromName(subject);
  }

  /**
   * Keeps the name's hash but shows no letters. isBlank accepts both the space form and the empty
   * form.
   */
  public static AvatarPlaceholder fromNameOrBlank(String name, boolean placeholderMustBeBlank) {
    int sourceHash = name != null ? name.hashCode() : 0;
    return new AvatarPlaceholder(sourceHash, placeholderMustBeBlank ? spaceChars : emptyChars);
  }

  public static AvatarPlaceholder fromSix() {
    return new AvatarPlaceholder(0, sixChars);
  }

  public boolean isSix() {
    return Arrays.equals(getSymbols(), sixChars);
  }

  public int getSourceHash() {
    return this.sourceHash;
  }

  public char[] getSymbols() {
    return this.symbols.clone();
  }

  public boolean isBlank() {
    return Arrays.equals(getSymbols(), emptyChars)
        || Arrays.equals(getSymbols(), spaceChars);
  }

  @SuppressWarnings("SimplifiableIfStatement")
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || AvatarPlaceholder.class != o.getClass()) {
      return false;
    }

    AvatarPlaceholder that = (AvatarPlaceholder) o;

    if (sourceHash != that.sourceHash) {
      return false;
    }
    return Arrays.equals(symbols, that.symbols);
  }

  @Override
  public int hashCode() {
    int result = sourceHash;
    result = 31 * result + Arrays.hashCode(symbols);
    return result;
  }
}
