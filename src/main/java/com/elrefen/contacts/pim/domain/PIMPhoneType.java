package com.elrefen.contacts.pim.domain;

import android.provider.ContactsContract.CommonDataKinds.Phone;

/**
 * Type of a device contact's phone, numbered as the contacts provider numbers it.
 */
public enum PIMPhoneType {
    CUSTOM(Phone.TYPE_CUSTOM),
    HOME(Phone.TYPE_HOME),
    MOBILE(Phone.TYPE_MOBILE),
    WORK(Phone.TYPE_WORK),
    FAX_WORK(Phone.TYPE_FAX_WORK),
    FAX_HOME(Phone.TYPE_FAX_HOME),
    PAGER(Phone.TYPE_PAGER),
    OTHER(Phone.TYPE_OTHER),
    MAIN(Phone.TYPE_MAIN),
    WORK_MOBILE(Phone.TYPE_WORK_MOBILE);

    public final int type;

    PIMPhoneType(int type) {
        this.type = type;
    }

    public int toInteger() {
        return type;
    }

    /** The type with this provider number; unknown numbers are OTHER. */
    public static PIMPhoneType fromInteger(int type) {
        for (PIMPhoneType value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return OTHER;
    }
}
