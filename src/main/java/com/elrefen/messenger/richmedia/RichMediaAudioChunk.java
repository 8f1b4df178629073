/*
 * Audio chunk whose fields map to short JSON keys through Gson. The type field is fixed to "audio"
 * so a serialized chunk carries its kind, and getChunkType returns the same constant.
 */
package com.elrefen.messenger.richmedia;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An audio clip: its file, where it is (url or local path), length in seconds and storage key.
 */
public class RichMediaAudioChunk extends RichMediaChunk implements Serializable {

  /**
   * One constant backs both the "t" field and getChunkType, so the two cannot disagree.
   */
  private static final String CHUNK_TYPE = "audio";

  @SerializedName("t")
  public final String type = CHUNK_TYPE;
  @SerializedName("n")
  public String fileName;
  @SerializedName("u")
  public String url;
  @SerializedName("d")
  public int duration;
  @SerializedName("k")
  public String key;
  @SerializedName("p")
  public String plain;
  @SerializedName("dir")
  public String directory;
  @SerializedName("f")
  public String feature;
  @SerializedName("m")
  public String mimeType;
  /**
   * Size is held as a string here, unlike the int size of RichMediaDocumentChunk.
   */
  @SerializedName("s")
  public String size;
  @SerializedName("c")
  public String checksum;

  /**
   * Each field is set straight from its argument with no checks, so a null is stored as given.
   */
  public RichMediaAudioChunk(String fileName, String url, int duration, String key, String plain,
      String directory, String feature, String mimeType, String size, String checksum) {
    this.fileName = fileName;
    this.url = url;
    this.duration = duration;
    this.key = key;
    this.plain = plain;
    this.directory = directory;
    this.feature = feature;
    this.mimeType = mimeType;
    this.size = size;
    this.checksum = checksum;
  }

  public String getUrl() {
    return url;
  }

  public int getDuration() {
    return duration;
  }

  public String getKey() {
    return key;
  }

  /**
   * Returns the "p" field, the chunk's plain-text form.
   */
  public String getPlainText() {
    return plain;
  }

  @Override public String getChunkType() {
    return CHUNK_TYPE;
  }
}
