package com.elrefen.messenger.pim.domain;

import android.provider.ContactsContract.CommonDataKinds.Email;

/**
 * An email address of a device contact, with its label and type as the contacts provider gives
 * them.
 */
public class PIMEmail {

  public String address;
  public String label;
  public Type type;

  public String getAddress() {
    return address;
  }

  public String getLabel() {
    return label;
  }

  public Type getType() {
    return type;
  }

  /** Type of an email address, numbered as the contacts provider numbers it. */
  public enum Type {
    CUSTOM(Email.TYPE_CUSTOM),
    HOME(Email.TYPE_HOME),
    WORK(Email.TYPE_WORK),
    OTHER(Email.TYPE_OTHER),
    MOBILE(Email.TYPE_MOBILE);

    public final int type;

    Type(int type) {
      this.type = type;
    }

    public int toInteger() {
      return type;
    }
  }
}
