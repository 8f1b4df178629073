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

/**
 * Turns every row from the cursor's current position onward into a ConversationPreview, keeping
 * cursor order.
 */
open class CursorConversationPreviewMapper @Inject
internal constructor(
    private val mapperUtils: MapperUtils,
    private val pinnedInfoProvider: PinnedConversationsInfoProvider
) : MapperAdapter<Cursor, List<ConversationPreview>>() {

    // Takes ownership of the cursor: it is closed in every case, so callers must not read it
    // afterwards. An empty cursor yields an empty list.
    override fun map(cursor: Cursor): List<ConversationPreview> {
        val conversationPreviews = ArrayList<ConversationPreview>()
        try {
            // Reading starts after the cursor's current position, so rows the caller already moved
            // past are skipped.
            while (cursor.moveToNext()) {
                val id = MediaSessionCompat.d(cursor, "id")
                val title = MediaSessionCompat.d(cursor, "subject")
                val muteEndTime = MediaSessionCompat.c(cursor, "muteEndTime")
                val avatarUrl = MediaSessionCompat.d(cursor, "avatarUrl")
                val avatarName = MediaSessionCompat.d(cursor, "avatarKey")
                val groupCoverUrl = MediaSessionCompat.d(cursor, "groupCoverUrl")
                val roomJid = MediaSessionCompat.d(cursor, "roomId")
                val unreadCount = MediaSessionCompat.b(cursor, "unreadCount")
                val isReadOnly = MediaSessionCompat.a(cursor, "isReadOnly")
                val userIsMember = MediaSessionCompat.a(cursor, "userIsMember")
                val groupTypeString = MediaSessionCompat.d(cursor, "groupType")

                val rawBody = MediaSessionCompat.d(cursor, "body")
                val richBody = MediaSessionCompat.d(cursor, "richBody")
                val timestamp = MediaSessionCompat.c(cursor, "timestamp")
                val authorId = MediaSessionCompat.d(cursor, "authorId")
                val authorName = MediaSessionCompat.d(cursor, "authorType")
                val xmppTimestamp = MediaSessionCompat.d(cursor, "xmppTimestamp")
                val isFromMe = MediaSessionCompat.a(cursor, "isFromMe")

                val conversationId = ConversationId.fromString(id)
                val conversationType = conversationId.typeCode
                // ConversationPreviewComparator orders previews by this token, which is built from
                // the row's timestamp and title.
                val comparisonToken =
                    ConversationListComparable.ConversationComparisonToken(9, timestamp, title)
                val avatar =
                    mapperUtils.createAvatar(
                        conversationId, avatarName, avatarUrl, groupCoverUrl, title, muteEndTime,
                        GroupTypeMapper.fromApiValue(groupTypeString)
                    )
                val isMute = muteEndTime == 0L
                val message = mapperUtils.createMessage(
                    rawBody, richBody, authorId, authorName, xmppTimestamp, isFromMe
                )
                val jid = Jid(roomJid)
                // Pinned state comes from the provider, queried once per row, not from the cursor.
                val isPinned = pinnedInfoProvider.isPinned(conversationId)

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
            // This ends the whole mapping. Previews from earlier rows are still returned, and
            // later rows are never read.
            Logger.error("CursorConversationPreviewMapper", "Error loading conversations", e)
        } finally {
            cursor.close()
        }

        return conversationPreviews
    }

}
