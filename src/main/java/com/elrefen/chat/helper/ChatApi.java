/*
 * Declares chat operations keyed by ConversationId or Jid: read state, subject, photos, text and
 * attachments, archiving, deletion and group fetching. Most methods return void, so callers get no
 * result from them. deleteConversation and fetchGroups instead return a Promise for the caller to
 * attach to, while getGroupsForJid returns its list directly.
 */
package com.elrefen.chat.helper;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.ChatPhotosToUpload;
import com.elrefen.chat.data.api.GroupChatInfoDTO;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.domain.GetGroupsNotAvailableException;
import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.EmptyApiResult;
import com.elrefen.xmpp.data.Jid;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;

public interface ChatApi {

  void markConversationRead(ConversationId conversationId);

  void setSubject(ConversationId conversationId, String subject);

  void uploadPhotos(ConversationId conversationId, ChatPhotosToUpload chatPhotosToUpload);

  void setReadTimestamp(ConversationId conversationId, long readTimestamp);

  void deleteGroupsByJid(Jid deletedConversationJid);

  void sendTextMessage(ConversationId conversationId, String message);

  void sendAttachment(ConversationId conversationId, String mimeType,
      byte[] encodedContents, int width, boolean broadcast, String messageId);

  void archiveConversation(ConversationId conversationId);

  /**
   * One of only two methods here that return a Promise, typed with EmptyApiResult and ApiError.
   */
  Promise<EmptyApiResult, ApiError, Void> deleteConversation(ConversationId conversationId);

  Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> fetchGroups();

  /**
   * Serializable holder for a support chat's display name and avatar; the name is taken from the
   * title argument.
   */
  class SupportChatData implements Serializable {
    public String name;
    public ChatAvatar avatar;

    public SupportChatData(String title, String userNotStartedTitle, ChatAvatar avatar) {
      this.name = title;
      this.avatar = avatar;
    }
  }

  List<GroupChatInfoDTO> getGroupsForJid(Jid groupJid);
}
