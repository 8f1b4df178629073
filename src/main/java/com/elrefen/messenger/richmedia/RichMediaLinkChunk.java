package com.elrefen.messenger.richmedia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A link in a rich message: its plain text and the url it points to.
 */
public class RichMediaLinkChunk extends RichMediaChunk implements Serializable {

  private static final String CHUNK_TYPE = "link";

  @SerializedName("t")
  public final String type = CHUNK_TYPE;

  @SerializedName("p")
  public String plain;

  @SerializedName("u")
  public String url;

  public String getPlain() {
    return plain;
  }

  public String getUrl() {
    return url;
  }

  @Override
  public String getChunkType() {
    return CHUNK_TYPE;
  }
}
