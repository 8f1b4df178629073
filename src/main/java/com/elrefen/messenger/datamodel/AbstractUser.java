/*
 * Holds a chat contact's name, surname and user id, and derives the display name, the search key,
 * equality and the hash from them. Identity rests only on userId and the exact class, so two users
 * with the same id are equal even if their names differ. The search key is cached and reset
 * whenever name or surname changes.
 */
package com.elrefen.messenger.datamodel;

import com.elrefen.android.utils.StringNormalizer;
import com.elrefen.chat.conversation.ConversationListComparable;
import com.elrefen.xmpp.data.ChatContact;
import com.elrefen.xmpp.data.Jid;

public abstract class AbstractUser extends ChatContact implements ConversationListComparable {

  public String name;
  public String surname;
  public String userId = null;
  public String searchKey = null;

  public String getNickname() {
    return userId;
  }

  /**
   * Never null, so getDisplayName never shows "null".
   */
  public String getFamilyName() {
    return surname != null ? surname : "";
  }

  public void setJidFromString(String jid) {
    // Null or empty input leaves the current bare JID unchanged.
    if (jid != null && !"".equals(jid)) {
      setBareJid(new Jid(jid));
    }
  }

  public void setName(String name) {
    this.name = name;
    this.searchKey = null;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    final AbstractUser other = (AbstractUser) obj;
    if (userId == null) {
      if (other.userId != null)
        return false;
    } else if (!userId.equals(other.userId))
      return false;
    return true;
  }

  public String getSurname() {
    return surname;
  }

  public void setSurname(String surname) {
    this.surname = surname;
    this.searchKey = null;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getName() {
    return (name == null) ? "" : name;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((userId == null) ? 0 : userId.hashCode());
    return result;
  }

  public String getSearchKey() {
    // Built lazily by lowercasing and normalizing the display name. setName and setSurname reset
    // the cache; setUserId does not, because the display name does not use the id.
    if (searchKey == null) {
      searchKey = StringNormalizer.normalize(getDisplayName().toLowerCase());
    }
    return searchKey;
  }

  @Override
  public String toString() {
    return getDisplayName();
  }

  public String getDisplayName() {
    // With a name set and no surname, this gives the name followed by a trailing space. With
    // neither set, it is a single space.
    return getName() + " " + getFamilyName();
  }

}
