package com.elrefen.messenger.albums.network;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parses cover-album thumbnails for a conversation. albumType is a boxed Integer so it can stay
 * null, while count defaults to 0 when absent.
 */
public class GetAlbumsPreviewGroupChatResponse {

  @SerializedName("albumId")
  public String albumId;

  @SerializedName("albumTitle")
  public String albumTitle;

  @SerializedName("albumType")
  public Integer albumType;

  @SerializedName("count")
  public int count;

  @SerializedName("items")
  public CoverAlbumsPreview items;

  /**
   * Wraps the items object, whose conversation key holds a list of strings.
   */
  public static class CoverAlbumsPreview {

    @SerializedName("conversation")
    public List<String> conversation;
  }
}
