/*
 * Deserializes a JSON array into a list of RichMediaChunk, handing each element to the Gson
 * context as RichMediaChunk and keeping the non-null results in order.
 */
package com.elrefen.messenger.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.elrefen.messenger.richmedia.RichMediaChunk;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RichMediaListDeserializer implements JsonDeserializer<List<RichMediaChunk>> {

  @Override public List<RichMediaChunk> deserialize(JsonElement jsonElement, Type type,
      JsonDeserializationContext jsonDeserializationContext) {
    // Non-array input returns Collections.emptyList(), which is immutable; an array, even an empty
    // one, gets a new ArrayList.
    List<RichMediaChunk> richMediaChunkList = Collections.emptyList();

    if (jsonElement.isJsonArray()) {
      JsonArray chunks = jsonElement.getAsJsonArray();
      richMediaChunkList = new ArrayList<>();

      for (JsonElement chunkElement : chunks) {
        RichMediaChunk stub = jsonDeserializationContext.deserialize(chunkElement, RichMediaChunk.class);

        // Null results are dropped; for example, RichMediaDeserializer returns null for a
        // non-object element.
        if (stub != null) {
          richMediaChunkList.add(stub);
        }
      }
    }

    return richMediaChunkList;
  }
}
