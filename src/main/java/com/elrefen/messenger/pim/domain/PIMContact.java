/*
 * Contact record holding names, version, favorite flag, groups, phones and emails. getHash
 * computes an MD5 fingerprint of most of these fields on first use and caches it. The getters hand
 * out the live collections, so callers can change them in place.
 */
package com.elrefen.messenger.pim.domain;

import com.elrefen.contacts.pim.domain.PIMPhone;
import com.elrefen.messenger.md5.util.MD5Hasher;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PIMContact {

  public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

  public String firstName;

  public String lastName;

  public String nickname;

  public int version;

  public boolean favorite;

  public String hash;

  public Set<String> groups = new HashSet<>();

  public Set<PIMPhone> phones = new HashSet<>();

  public List<PIMEmail> emails = new ArrayList<>();

  public long contactId;

  /**
   * Computed once and then cached: later changes to any field do not change the value returned.
   * Null strings and null types are skipped instead of hashed. Groups are left out of the digest.
   * Phones are read in the HashSet's iteration order and emails in list order.
   */
  public String getHash() {
    if (hash == null) {
      MD5Hasher hasher = new MD5Hasher();
      hasher.updateInt(23); // fixed seed value
      addToHash(hasher, firstName);
      addToHash(hasher, lastName);
      addToHash(hasher, nickname);
      hasher.updateInt(version);
      // The flag is fed to the hasher as an int: 1 for true, 0 for false.
      hasher.updateInt(favorite ? 1 : 0);
      hasher.updateLong(contactId);
      for (PIMPhone phone : phones) {
        addToHash(hasher, phone.getLabel());
        addToHash(hasher, phone.getNumber());
        if (phone.getType() != null) {
          hasher.updateInt(phone.getType().toInteger());
        }
      }
      for (PIMEmail mail : emails) {
        addToHash(hasher, mail.getLabel());
        addToHash(hasher, mail.getAddress());
        if (mail.getType() != null) {
          hasher.updateInt(mail.getType().toInteger());
        }
      }
      hash = hasher.digestHex();
    }
    return hash;
  }

  public Set<String> getGroups() {
    return groups;
  }

  public List<PIMEmail> getEmails() {
    return emails;
  }

  public long getContactId() {
    return contactId;
  }

  public String getLastName() {
    return lastName;
  }

  public String getFirstName() {
    return firstName;
  }

  public Collection<PIMPhone> getPhones() {
    return phones;
  }
  public String getNickname() {
    return nickname;
  }

  public int getVersion() {
    return version;
  }

  public boolean isFavorite() {
    return favorite;
  }

  /**
   * Strings are hashed as UTF-8 bytes, so the digest does not depend on the platform default
   * charset; a null string adds nothing.
   */
  public final void addToHash(MD5Hasher hasher, String text) {
    if (text != null) {
      hasher.updateString(text, UTF8_CHARSET);
    }
  }
}
