/*
 * Accepts a stanza only when the username JidParsingUtils extracts from its sender equals the name
 * given at construction, ignoring case; a stanza with no sender is always rejected.
 */
package com.elrefen.xmpp.filter;

import com.elrefen.xmpp.util.JidParsingUtils;

import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

public class FromNameMatchesFilter implements StanzaFilter {

  public String expectedFromName;

  public FromNameMatchesFilter(String expectedFromName) {
    if (expectedFromName == null) {
      throw new IllegalArgumentException("Parameter cannot be null.");
    }
    // Lowercased once here so that accept only has to lowercase the sender, e.g. "Alice" is stored
    // as "alice" and matches a sender name "ALICE".
    this.expectedFromName = expectedFromName.toLowerCase();
  }

  @Override
  public boolean accept(Stanza packet) {
    boolean callMatches = false;

    if (packet.getFrom() != null) {
      String username = JidParsingUtils.getUsername(packet.getFrom());
      callMatches = this.expectedFromName.equals(username.toLowerCase());
    }

    return callMatches;
  }

}
