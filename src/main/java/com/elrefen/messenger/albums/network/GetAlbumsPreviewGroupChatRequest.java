/*
 * Describes the Albums getCoverAlbumThumbsForConversation call at version 3. It has no
 * constructor, so callers set the public conversationId field before sending.
 */
package com.elrefen.messenger.albums.network;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

@ApiMethod(agent = "Albums", method = "getCoverAlbumThumbsForConversation", version = "3")
@Authenticated
public class GetAlbumsPreviewGroupChatRequest
    implements ApiRequest<GetAlbumsPreviewGroupChatResponse> {

  @SerializedName("conversationId")
  public String conversationId;

  @Override
  public Class<GetAlbumsPreviewGroupChatResponse> getResponseClass() {
    return GetAlbumsPreviewGroupChatResponse.class;
  }
}
