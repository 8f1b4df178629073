/*
 * Builds one lowercased, normalized search string for a contact. It holds the name words and their
 * joined tails, then every tail of each MSISDN followed by that number's alternative forms from
 * SearchMsisdnsProvider, then every tail of each raw phone number with non-dialable characters
 * removed. Tokens are separated by single spaces.
 */
package com.elrefen.contacts.domain.search;

import com.elrefen.android.utils.StringNormalizer;
import com.elrefen.contacts.storage.domain.ContactDO;
import com.elrefen.contacts.storage.domain.ContactPhoneDO;
import com.elrefen.contacts.util.SearchMsisdnsProvider;
import com.elrefen.messenger.util.StringUtils;
import com.elrefen.phone.PhoneUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ContactSearchContentExtractor {

  public final SearchMsisdnsProvider msisdnsProvider;

  @Inject public ContactSearchContentExtractor(SearchMsisdnsProvider msisdnsProvider) {
    this.msisdnsProvider = msisdnsProvider;
  }

  public String extractContent(ContactDO contact) {
    StringBuilder builder = new StringBuilder();
    StringBuffer names = new StringBuffer();
    // Null name parts become empty strings; split drops the trailing empty pieces, but a missing
    // first name leaves an empty leading word.
    names.append(orEmpty(contact.getFirstName())).append(" ").append(
        orEmpty(contact.getLastName())).append(" ").append(orEmpty(contact.getMiddleName())).append(" ");

    // Concatenate every word with the words following it, so a search can start at any word
    String[] words = names.toString().split(" ");
    // For "Anna Lee Kim" this emits "AnnaLeeKim LeeKim Kim ".
    for (int i = 0; i < words.length; i++) {
      for (int j = i; j < words.length; j++) {
        builder.append(words[j]);
      }
      builder.append(" ");
    }
    for (ContactPhoneDO contactPhone : contact.getPhones()) {
      contactPhone.getMsisdn().ifPresent(msisdn -> {
        if (StringUtils.isNotEmpty(msisdn)) {
          appendSuffixes(builder, msisdn);
          // Alternative numbers are added whole, without their tails.
          for (String alternative : msisdnsProvider.getSearchMsisdns(msisdn)) {
            builder.append(alternative).append(" ");
          }
        }
      });
      String phone = contactPhone.getRawValue();
      if (StringUtils.isNotEmpty(phone)) {
        appendSuffixes(builder, PhoneUtils.stripNonDialable(phone));
      }
    }
    return StringNormalizer.normalize(builder.toString().toLowerCase().trim());
  }

  /**
   * Appends each tail of the number as its own token, so "1234" gives "1234 234 34 4 ", and an
   * empty string appends nothing.
   */
  public final void appendSuffixes(StringBuilder builder, @NotNull String phone) {
    for (int i = 0; i < phone.length(); i++) {
      builder.append(phone.substring(i)).append(" ");
    }
  }

  public final String orEmpty(String value) {
    return value == null ? "" : value;
  }
}
