/*
 * Rich-media chunk for a location shared in a session: a plain-text form plus latitude and
 * longitude, read from the JSON keys "p", "lat" and "lon".
 */
package com.elrefen.messenger.richmedia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A location shared for a session ("session_lc"): plain text and coordinates.
 */
public class RichMediaSessionLocationChunk extends RichMediaChunk implements Serializable {

  private static final String CHUNK_TYPE = "session_lc";

  @SerializedName("t")
  public final String type = CHUNK_TYPE;

  @SerializedName("p")
  public String plain;

  /**
   * A missing "lat" or "lon" leaves the double at its default 0.0.
   */
  @SerializedName("lat")
  public double latitude;

  @SerializedName("lon")
  public double longitude;

  @Override
  public String getChunkType() {
    return CHUNK_TYPE;
  }
}
