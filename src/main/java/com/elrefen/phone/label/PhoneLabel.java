/*
 * Pairs a contacts-provider type code with its display name as an immutable value, compared by
 * both fields.
 */
package com.elrefen.phone.label;

import java.util.Objects;

/**
 * A phone's label: its contacts-provider type and the name shown for it.
 */
public class PhoneLabel {

  public final int type;
  public final String name;

  public PhoneLabel(int type, String name) {
    this.type = type;
    this.name = name;
  }

  public int getType() {
    return type;
  }

  public String getName() {
    return name;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    PhoneLabel that = (PhoneLabel) o;
    // The name may be null, so equality uses Objects.equals and the hash counts a null name as 0;
    // for type 2 with a null name the hash is 62.
    return type == that.type && Objects.equals(name, that.name);
  }

  @Override public int hashCode() {
    return 31 * type + (name != null ? name.hashCode() : 0);
  }
}
