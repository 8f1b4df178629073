/*
 * Declares storage for group creation: saving pending creation data returns a String, pending
 * groups can be cleared, and processed Jids can be added or removed.
 */
package com.elrefen.chat.groupcreator.state;

import com.elrefen.chat.groupcreator.model.GroupConversationCreationData;
import com.elrefen.xmpp.data.Jid;

public interface GroupCreatorProcessStorage {

    public String savePendingGroup(GroupConversationCreationData creationData);

    public void clearPendingGroups();

    public void addProcessedJid(Jid jid);

    public void removeProcessedJid(Jid jid);
}
