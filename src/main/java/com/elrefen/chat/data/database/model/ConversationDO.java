/*
 * Maps one row of the ORMLite "Conversations" table, keyed by a caller-supplied string id. Each
 * conversation links to its latest MessageDO through lastPreview and to all its messages through a
 * foreign collection whose rows point back via their conversation field. Accessors read and write
 * the public fields directly. setLastPreview is the one that also changes another object: it
 * points the message back at this conversation. The columns marked canBeNull = false (id, roomId,
 * participantUserIdsJson and some flags) are NOT NULL, so the first three must be set before the
 * row is created.
 */
package com.elrefen.chat.data.database.model;

import androidx.annotation.Nullable;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "Conversations")
public class ConversationDO {

    @DatabaseField(columnName = "subject")
    public String subject;

    /**
     * NOT NULL with no Java default, so a conversation saved before this is set is rejected by the
     * database.
     */
    @DatabaseField(canBeNull = false)
    public String participantUserIdsJson;

    /**
     * Primary key; the value comes from setId rather than from the database, so callers must pick
     * a unique id per conversation.
     */
    @DatabaseField(canBeNull = false, id = true, columnName = "id")
    public String id;

    /**
     * Indexed so queries that filter by room id avoid a full table scan.
     */
    @DatabaseField(canBeNull = false, index = true, columnName = "roomId")
    public String roomId;

    /**
     * Only the message id is stored in this row; foreignAutoRefresh makes ORMLite load the full
     * MessageDO whenever the conversation is read.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public MessageDO lastPreview;

    @DatabaseField(columnName = "groupType")
    public String groupType;

    @DatabaseField
    public String lastEditionTimestamp;

    @DatabaseField
    public String groupCoverUrl;

    /**
     * NOT NULL column, and the Java initializer keeps it false for new objects that never call
     * setInactive.
     */
    @DatabaseField(canBeNull = false, columnName = "inactive")
    public boolean inactive = false;

    /**
     * Primitive long, so it reads 0 when no mute end time was ever set.
     */
    @DatabaseField
    public long muteEndTime;

    @DatabaseField
    public long lastHistoryFetched;

    /**
     * The column default of 0 applies to rows inserted without this column; new Java objects also
     * start at 0.
     */
    @DatabaseField(columnName = "unreadCount", defaultValue = "0")
    public int unreadCount;

    @DatabaseField(canBeNull = false)
    public int totalPhotos = 0;

    @DatabaseField
    public long lastAlbumUpdate;

    @DatabaseField
    public String albumId;

    /**
     * ORMLite fills this with the MessageDO rows whose conversationId equals this id; the
     * collection is lazy by default and queries the database when iterated.
     */
    @ForeignCollectionField
    public ForeignCollection<MessageDO> messages;

    /**
     * NOT NULL and initialised to false, so a new conversation claims no older history until a
     * fetch sets it.
     */
    @DatabaseField(canBeNull = false)
    public boolean hasMoreHistory = false;

    @DatabaseField
    public long conversationTimestamp;

    @DatabaseField
    public String invitationAuthor;

    /**
     * NOT NULL and initialised to false, so a conversation counts as having no pending invitation
     * until one is recorded.
     */
    @DatabaseField(canBeNull = false)
    public boolean isInvitationPending = false;

    @DatabaseField
    public boolean userIsMember;

    @DatabaseField
    public String avatarKey;

    @DatabaseField
    public String avatarUrl;

    @DatabaseField
    public boolean isReadOnly;

    /**
     * ORMLite needs a no-argument constructor to build instances from query results.
     */
    public ConversationDO() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setConversationTimestamp(long conversationTimestamp) {
        this.conversationTimestamp = conversationTimestamp;
    }

    public long getConversationTimestamp() {
        return conversationTimestamp;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setParticipantUserIdsJson(String participantUserIdsJson) {
        this.participantUserIdsJson = participantUserIdsJson;
    }

    public String getParticipantUserIdsJson() {
        return participantUserIdsJson;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupType() {
        return groupType;
    }

    /**
     * Null until a last edition timestamp has been stored.
     */
    @Nullable
    public String getLastEditionTimestamp() {
        return lastEditionTimestamp;
    }

    public void setLastEditionTimestamp(String editionTimestamp) {
        lastEditionTimestamp = editionTimestamp;
    }

    /**
     * Setting the back-reference first fills the message's NOT NULL conversationId before the
     * message is saved; a null argument throws NullPointerException here.
     */
    public void setLastPreview(MessageDO previewMessage) {
        previewMessage.setConversation(this);
        lastPreview = previewMessage;
    }

    public MessageDO getLastPreview() {
        return lastPreview;
    }

    public void setGroupCoverUrl(String groupCoverUrl) {
        this.groupCoverUrl = groupCoverUrl;
    }

    public String getGroupCoverUrl() {
        return groupCoverUrl;
    }

    public boolean isInactive() {
        return inactive;
    }

    public void setInactive(boolean inactive) {
        this.inactive = inactive;
    }

    public void setMuteEndTime(long muteEndTime) {
        this.muteEndTime = muteEndTime;
    }

    public long getMuteEndTime() {
        return muteEndTime;
    }

    public void setUnreadCount(int count) {
        unreadCount = count;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setLastHistoryFetched(long timestamp) {
        lastHistoryFetched = timestamp;
    }

    public long getLastHistoryFetched() {
        return lastHistoryFetched;
    }

    public void setTotalPhotos(int amount) {
        totalPhotos = amount;
    }

    public int getTotalPhotos() {
        return totalPhotos;
    }

    public void setLastAlbumUpdate(long lastAlbumUpdate) {
        this.lastAlbumUpdate = lastAlbumUpdate;
    }

    public long getLastAlbumUpdate() {
        return lastAlbumUpdate;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setHasMoreHistory(boolean hasMoreHistory) {
        this.hasMoreHistory = hasMoreHistory;
    }

    public boolean getHasMoreHistory() {
        return hasMoreHistory;
    }

    public void setInvitationAuthor(String invitationAuthor) {
        this.invitationAuthor = invitationAuthor;
    }

    public String getInvitationAuthor() {
        return invitationAuthor;
    }

    public void setIsInvitationPending(boolean isInvitationPending) {
        this.isInvitationPending = isInvitationPending;
    }

    public boolean isInvitationPending() {
        return isInvitationPending;
    }

    public void setUserIsMember(boolean userIsMember) {
        this.userIsMember = userIsMember;
    }

    public boolean getUserIsMember() {
        return userIsMember;
    }

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }

    public String getAvatarKey() {
        return avatarKey;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }

    public void setReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    /**
     * Prints only the id, so a conversation with id "abc" shows as "conversation: abc".
     */
    @Override public String toString() {
        return new StringBuilder("conversation: ").append(getId()).toString();
    }
}
