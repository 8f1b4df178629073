/*
 * Answers whether a participant Jid, a group id, or the whole process is done.
 */
package com.elrefen.chat.groupcreator.state;

import com.elrefen.xmpp.data.Jid;

public interface GroupCreatorProgressInfo {

    public boolean isParticipantDone(Jid participantJid);

    public boolean isGroupDone(String groupId);

    public boolean isFinished();
}
