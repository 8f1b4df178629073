/*
 * Turns a cursor of conversation rows, each carrying its last message, into a list of
 * ConversationPreview objects. For every row, map reads the columns by name through
 * MediaSessionCompat helpers. It builds the avatar and message through MapperUtils and asks
 * PinnedConversationsInfoProvider for the pinned state. The cursor is consumed and always closed,
 * so callers must not reuse it afterwards.
 */
package com.elrefen.chat.data.database.mapper

import android.database.Cursor
import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.conversation.ConversationListComparable
import com.elrefen.chat.conversation.InvalidConversationIdException
import com.elrefen.chat.data.MapperUtils
import com.elrefen.chat.data.adapter.PinnedConversationsInfoProvider
import com.elrefen.chat.data.domain.ConversationPreview
import com.elrefen.commons.log.Logger
import com.elrefen.commons.mapper.MapperAdapter
import com.elrefen.xmpp.data.Jid
import javax.inject.Inject

open class CursorConversationPreviewMapper @Inject
internal constructor(
    private val mapperUtils: MapperUtils,
    private val pinnedInfoProvider: PinnedConversationsInfoProvider
) : MapperAdapter<Cursor, List<ConversationPreview>>() {

    // Reading starts from the cursor's current position, and previews are added in cursor row
    // order; an empty cursor gives an empty list.
    override fun map(cursor: Cursor): List<ConversationPreview> {
        val conversationPreviews = ArrayList<ConversationPreview>()
        try {
            while (cursor.moveToNext()) {
                val id = MediaSessionCompat.getString(cursor, "id")
                val title = MediaSessionCompat.getString(cursor, "subject")
                val muteEndTime = MediaSessionCompat.getLong(cursor, "muteEndTime")
                val avatarUrl = MediaSessionCompat.getString(cursor, "avatarUrl")
                val avatarName = MediaSessionCompat.getString(cursor, "avatarKey")
                val groupCoverUrl = MediaSessionCompat.getString(cursor, "groupCoverUrl")
                val roomJid = MediaSessionCompat.getString(cursor, "roomId")
                val unreadCount = MediaSessionCompat.getInt(cursor, "unreadCount")
                val isReadOnly = MediaSessionCompat.getBoolean(cursor, "isReadOnly")
                val userIsMember = MediaSessionCompat.getBoolean(cursor, "userIsMember")
                val groupTypeString = MediaSessionCompat.getString(cursor, "groupType")

                val rawBody = MediaSessionCompat.getString(cursor, "body")
                val richBody = MediaSessionCompat.getString(cursor, "richBody")
                val timestamp = MediaSessionCompat.getLong(cursor, "timestamp")
                val authorId = MediaSessionCompat.getString(cursor, "authorId")
                val authorName = MediaSessionCompat.getString(cursor, "authorType")
                val xmppTimestamp = MediaSessionCompat.getString(cursor, "xmppTimestamp")
                val isFromMe = MediaSessionCompat.getBoolean(cursor, "isFromMe")

                // If this throws InvalidConversationIdException, the loop stops: previews already
                // added are kept and the remaining rows are skipped.
                val conversationId = ConversationId.fromString(id)
                val conversationType = conversationId.typeCode
                // The token combines the constant 9, the last message timestamp and the title;
                // ConversationPreviewComparator orders previews by this token alone.
                val comparisonToken =
                    ConversationListComparable.ConversationComparisonToken(9, timestamp, title)
                val avatar =
                    mapperUtils.createAvatar(
                        conversationId, avatarName, avatarUrl, groupCoverUrl, title, muteEndTime,
                        GroupTypeMapper.fromApiValue(groupTypeString)
                    )
                // isMute is true only when muteEndTime is exactly 0L; the same raw value also goes
                // into createAvatar above.
                val isMute = muteEndTime == 0L
                val message = mapperUtils.createMessage(
                    rawBody, richBody, authorId, authorName, xmppTimestamp, isFromMe
                )
                val jid = Jid(roomJid)
                // Pinned state comes from the provider for each row, not from any cursor column.
                val isPinned = pinnedInfoProvider.isPinned(conversationId)

                // A null or unrecognised groupType string becomes VANILLA here, as it does in the
                // createAvatar call above.
                val groupType = GroupTypeMapper.fromApiValue(groupTypeString)
                conversationPreviews.add(
                    ConversationPreview(
                        conversationId, conversationType, comparisonToken, avatar, title,
                        rawBody, isMute, unreadCount, message, jid, isReadOnly, userIsMember,
                        isPinned, groupType
                    )
                )
            }
        } catch (e: InvalidConversationIdException) {
            // Only InvalidConversationIdException is caught; any other exception propagates to the
            // caller, though the finally block still closes the cursor.
            Logger.error("CursorConversationPreviewMapper", "Error loading conversations", e)
        } finally {
            cursor.close()
        }

        // This can be a partial list when an invalid id ended the loop early.
        return conversationPreviews
    }

}
