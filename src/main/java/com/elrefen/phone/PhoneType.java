package com.elrefen.phone;

import android.provider.ContactsContract.CommonDataKinds.Phone;

/**
 * Phone label types, as the contacts provider numbers them.
 */
public enum PhoneType {
  HOME(Phone.TYPE_HOME),
  MOBILE(Phone.TYPE_MOBILE),
  WORK(Phone.TYPE_WORK),
  MOBILE_WORK(Phone.TYPE_WORK_MOBILE),
  OTHER(Phone.TYPE_OTHER);

  public final int type;

  PhoneType(int type) {
    this.type = type;
  }

  public int toInteger() {
    return type;
  }
}
