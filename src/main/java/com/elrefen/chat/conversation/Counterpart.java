/*
 * Value object for a chat counterpart made of an id, a name and an optional surname. The display
 * name is built once at construction. A mutable avatar hash takes part in both equality and
 * hashing.
 */
package com.elrefen.chat.conversation;

import java.util.Objects;

public class Counterpart {

  public final String counterpartId;
  public final String name;
  public final String surname;
  public String avatarHash;
  public String fullName;

  public Counterpart(String id, String name, String surname) {
    this.counterpartId = id;
    this.name = name;
    this.surname = surname;
    this.avatarHash = null;

    // For example, name "Ana" with surname "Ruiz" gives "Ana Ruiz", and a null surname gives just
    // "Ana". fullName is never recomputed afterwards.
    fullName = surname != null ? name + " " + surname : name;
  }

  /**
   * Changing the hash changes equals and hashCode, so an instance must not be changed while it is
   * held in a hash-based set or used as a map key.
   */
  public void setAvatarHash(String avatarHash) {
    this.avatarHash = avatarHash;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || Counterpart.class != o.getClass()) {
      return false;
    }

    Counterpart other = (Counterpart) o;
    // counterpartId, name and fullName must be non-null on this side. A null avatarHash here
    // matches only a null avatarHash on the other side.
    return counterpartId.equals(other.counterpartId)
        && name.equals(other.name)
        && Objects.equals(surname, other.surname)
        && fullName.equals(other.fullName)
        && Objects.equals(avatarHash, other.avatarHash);
  }

  @Override
  public int hashCode() {
    // name must be non-null or this throws. Null id, surname and hash are skipped rather than
    // mixed in as zero. fullName is left out because it is derived from name and surname.
    int result = name.hashCode();
    if (counterpartId != null) {
      result = 31 * result + counterpartId.hashCode();
    }
    if (surname != null) {
      result = 31 * result + surname.hashCode();
    }
    if (avatarHash != null) {
      result = 31 * result + avatarHash.hashCode();
    }
    return result;
  }

  @Override
  public String toString() {
    return "Counterpart{"
        + "counterpartId="
        + counterpartId
        + ","
        + "name="
        + name
        + ","
        + "surname="
        + surname
        + ","
        + "avatarHash="
        + avatarHash
        + ","
        + "fullName="
        + fullName
        + "}";
  }

  public String getFullName() {
    return fullName;
  }
}
