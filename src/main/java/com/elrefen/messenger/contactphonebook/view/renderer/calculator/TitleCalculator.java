/*
 * Picks the section letter under which a contact appears in the phone book list. The letter is the
 * upper-cased first character of the contact's original name, and the R.string.sharp resource is
 * the fallback.
 */
package com.elrefen.messenger.contactphonebook.view.renderer.calculator;

import android.content.Context;

import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.elrefen.contacts.domain.search.ContactSearchResult;
import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.R;

import javax.inject.Inject;

public class TitleCalculator {

  public final Context context;

  @Inject public TitleCalculator(@ForApplication Context context) {
    this.context = context;
  }

  // Names that don't start with a letter are grouped under the "#" section title.
  public CharSequence calculateTitle(@Nullable ContactSearchResult contactSearchResult) {
    String title = context.getString(R.string.sharp);
    Optional<ContactSearchResult> optionalContactSearchResult = Optional.ofNullable(contactSearchResult);
    if (optionalContactSearchResult.isPresent()) {
      String displayName = optionalContactSearchResult.get().getOriginalName();
      // An empty name, or a null result, keeps the fallback. So do names like "9 Lives", or one
      // whose first char is half of a surrogate pair. "anna" gives "A", and a non-Latin letter
      // such as "б" gives "Б".
      if (displayName.length() > 0) {
        char firstChar = displayName.charAt(0);
        if (Character.isLetter(firstChar)) {
          title = String.valueOf(firstChar).toUpperCase();
        }
      }
    }
    return title;
  }

}
