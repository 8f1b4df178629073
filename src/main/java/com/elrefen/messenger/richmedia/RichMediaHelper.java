package com.elrefen.messenger.richmedia;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

/**
 * Finds chunks of a kind in a rich message's chunk list and writes a chunk as a rich body (the
 * JSON list of chunks a rich message carries).
 */
public final class RichMediaHelper {

  private static final Gson GSON = new Gson();

  private RichMediaHelper() {
  }

  /** The first chunk of the given kind, or null when there is none (or no list). */
  public static <T extends RichMediaChunk> T getChunk(List<RichMediaChunk> chunks, Class<T> chunkType) {
    if (chunks != null) {
      for (RichMediaChunk chunk : chunks) {
        if (chunkType.isInstance(chunk)) {
          return chunkType.cast(chunk);
        }
      }
    }
    return null;
  }

  public static <T extends RichMediaChunk> T findChunk(List<RichMediaChunk> chunks, Class<T> chunkType) {
    return getChunk(chunks, chunkType);
  }

  public static String serialize(RichMediaChunk chunk) {
    return GSON.toJson(Collections.singletonList(chunk));
  }
}
