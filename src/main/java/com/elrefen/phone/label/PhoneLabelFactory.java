package com.elrefen.phone.label;

import android.content.Context;
import android.provider.ContactsContract;

import javax.inject.Inject;

/**
 * Builds phone labels with the name the contacts provider gives each type, in the device language;
 * a custom type keeps the custom text.
 */
public class PhoneLabelFactory {

  public final Context context;

  @Inject
  public PhoneLabelFactory(Context context) {
    this.context = context;
  }

  public PhoneLabel create(int type) {
    return create(type, null);
  }

  public PhoneLabel create(int type, String custom) {
    CharSequence name = ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(),
        type, custom);
    return new PhoneLabel(type, name == null ? null : name.toString());
  }
}
