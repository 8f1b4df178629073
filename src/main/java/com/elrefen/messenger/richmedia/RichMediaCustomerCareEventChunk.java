package com.elrefen.messenger.richmedia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A customer care event ("ccare") in a support conversation: its text and its time in seconds
 * (negative when the event has no time).
 */
public class RichMediaCustomerCareEventChunk extends RichMediaChunk implements Serializable {

  private static final String CHUNK_TYPE = "ccare";

  @SerializedName("t")
  public final String type = CHUNK_TYPE;

  @SerializedName("p")
  public String plain;

  @SerializedName("ts")
  public long timestamp = -1L;

  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public String getChunkType() {
    return CHUNK_TYPE;
  }
}
