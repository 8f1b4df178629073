package com.elrefen.messenger.richmedia;

import java.io.Serializable;

/**
 * One piece of a rich message (text, photo, audio, ...), told apart by its type ("t" in JSON).
 * Each kind names its type through getChunkType (Java chunks) or getType (Kotlin chunks).
 */
public abstract class RichMediaChunk implements Serializable {

  public String getChunkType() {
    return getType();
  }

  public String getType() {
    return getChunkType();
  }
}
