/*
 * Lists network kinds, each with a text label used both for parsing and for toString.
 */
package com.elrefen.commons.network;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;

public enum NetworkType {

  MOBILE_2G("2G"),
  MOBILE_3G("3G"),
  MOBILE_4G("4G"),

  MOBILE_OTHER("mobile_other"),
  WIFI("wifi"),
  OTHER("other");

  public String name;

  NetworkType(String name) {
    this.name = name;
  }

  /**
   * Matches labels ignoring case: "WIFI" gives WIFI, while "lte" or null gives empty.
   */
  public static Optional<NetworkType> parse(String networkType) {
    return Stream.of(NetworkType.values())
        .filter(type -> type.name.equalsIgnoreCase(networkType))
        .findFirst();
  }

  /**
   * Returns the label, for example "2G", while Enum.name() still returns MOBILE_2G.
   */
  @Override
  public String toString() {
    return name;
  }
}
