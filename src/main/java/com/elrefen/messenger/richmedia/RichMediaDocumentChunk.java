/*
 * Document chunk with Gson fields under short keys for its text, link, file name, size, MIME type
 * and thumbnail. Its type is fixed to "document".
 */
package com.elrefen.messenger.richmedia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A document (file) sent as a link with its name. */
public class RichMediaDocumentChunk extends RichMediaChunk implements Serializable {

  /**
   * One constant backs both the "t" field and getChunkType.
   */
  private static final String CHUNK_TYPE = "document";

  @SerializedName("t")
  public final String type = CHUNK_TYPE;
  @SerializedName("p")
  public String plain;
  @SerializedName("u")
  public String url;
  @SerializedName("n")
  public String fileName;
  /**
   * Held as an int, while the audio chunk keeps its size as a string.
   */
  @SerializedName("s")
  public int size;
  @SerializedName("m")
  public String mimeType;
  @SerializedName("th")
  public String thumbnail;

  public String getUrl() {
    return url;
  }

  public String getFileName() {
    return fileName;
  }

  public int getSize() {
    return size;
  }

  public String getMimeType() {
    return mimeType;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  @Override public String getChunkType() {
    return CHUNK_TYPE;
  }
}
