/*
 * Keeps the progress of the current group creation in memory: one pending request with its id, and
 * two Jid sets that record the two completion callbacks for each group. A Jid is done once it is
 * in both sets; both sets then forget it and the pending request is dropped. Every interface
 * method except isParticipantDone synchronizes on this instance.
 */
package com.elrefen.chat.groupcreator.di;

import com.elrefen.chat.groupcreator.model.GroupConversationCreationData;
import com.elrefen.chat.groupcreator.model.PendingGroupCreation;
import com.elrefen.chat.groupcreator.state.GroupCreatorProcessStorage;
import com.elrefen.chat.groupcreator.state.GroupCreatorProgressInfo;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.util.XmppUtils;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GroupCreatorProgressStateInMemory implements GroupCreatorProcessStorage,
        GroupCreatorProgressInfo {

    /**
     * Maps a Jid to the pending request's creation data. removeProcessedJid adds an entry and
     * addProcessedJid removes it.
     */
    public final ConcurrentHashMap<Jid, GroupConversationCreationData> pendingGroups = new ConcurrentHashMap<>();
    public final Set<Jid> joinedJids;
    public final Set<Jid> groupDataJids;

    public final XmppUtils xmppUtils;

    public PendingGroupCreation pendingCreation;

    @Inject
    public GroupCreatorProgressStateInMemory(final XmppUtils xmppUtils) {
        this.xmppUtils = xmppUtils;
        this.joinedJids = new HashSet<>();
        this.groupDataJids = new HashSet<>();
    }

    @Override
    public synchronized String savePendingGroup(final GroupConversationCreationData groupConversationCreationData) {
        // Replaces any earlier pending request, so only one is held at a time.
        String pendingCreationId = xmppUtils.generateId(10);
        pendingCreation = new PendingGroupCreation(pendingCreationId, groupConversationCreationData);
        return pendingCreationId;
    }

    @Override
    public synchronized void addProcessedJid(final Jid processedJid) {
        pendingGroups.remove(processedJid);
        groupDataJids.add(processedJid);
        clearIfComplete(processedJid);
    }

    @Override
    public synchronized void removeProcessedJid(final Jid processedJid) {
        // Needs a saved pending request; with pendingCreation null this dereference throws.
        pendingGroups.put(processedJid, pendingCreation.getCreationData());
        joinedJids.add(processedJid);
        clearIfComplete(processedJid);
    }

    public final void clearIfComplete(final Jid jid) {
        // Example: removeProcessedJid(j) puts j in joinedJids only, so nothing is cleared; a later
        // addProcessedJid(j) also puts j in groupDataJids, so both sets drop j and pendingCreation
        // becomes null. The order of the two calls does not matter.
        if (joinedJids.contains(jid) && groupDataJids.contains(jid)) {
            joinedJids.remove(jid);
            groupDataJids.remove(jid);
            pendingCreation = null;
        }
    }

    @Override
    public synchronized void clearPendingGroups() {
        pendingCreation = null;
        pendingGroups.clear();
    }

    @Override
    public synchronized boolean isFinished() {
        // True while a request is pending, which startGroupCreation treats as busy.
        return pendingCreation != null;
    }

    @Override
    public synchronized boolean isGroupDone(final String groupId) {
        // Requires a non-null groupId, since equals is called on it.
        return pendingCreation != null && groupId.equals(pendingCreation.getGroupId());
    }

    @Override
    public boolean isParticipantDone(Jid jid) {
        return pendingGroups.containsKey(jid);
    }
}
