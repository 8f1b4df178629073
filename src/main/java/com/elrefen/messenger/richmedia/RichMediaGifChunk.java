/*
 * GIF chunk holding plain text and a url under "p" and "u". Its type "gif" is written as "t" and
 * also returned by getChunkType.
 */
package com.elrefen.messenger.richmedia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An animated GIF sent as a link. */
public class RichMediaGifChunk extends RichMediaChunk implements Serializable {

  private static final String CHUNK_TYPE = "gif";

  @SerializedName("t")
  public final String type = CHUNK_TYPE;
  @SerializedName("p")
  public String plain;
  @SerializedName("u")
  public String url;

  public String getUrl() {
    return url;
  }

  @Override public String getChunkType() {
    return CHUNK_TYPE;
  }
}
