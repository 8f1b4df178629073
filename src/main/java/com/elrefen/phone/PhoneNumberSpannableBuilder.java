/*
 * Keeps two private text buffers, one spannable and one plain, each starting empty per instance.
 */
package com.elrefen.phone;

import android.text.SpannableStringBuilder;

public class PhoneNumberSpannableBuilder {
  private SpannableStringBuilder spannablePhoneNumber = new SpannableStringBuilder();
  private StringBuilder phoneNumber = new StringBuilder();
}
