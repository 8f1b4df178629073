/*
 * Checks that EmbeddedItemDeserializer, registered on Gson for EmbeddedItem, accepts a JSON array
 * in place of an object. Non-object elements such as 7 are skipped, the last object's fields win
 * (timestamp "1500", not "1"), and type 2 gives a RichMediaChunks embeddable.
 */
package com.elrefen.messenger.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.messenger.core.operations.apiResponse.common.EmbeddedItem;
import com.elrefen.messenger.richmedia.RichMediaChunks;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

public class EmbeddedItemDeserializerTest {

  private final Gson gson = new GsonBuilder()
      .registerTypeAdapter(EmbeddedItem.class, new EmbeddedItemDeserializer()).create();

  @Test public void typeTwoIsReadAsRichMediaChunksAndInAnArrayTheLastObjectWins() {
    EmbeddedItem item = gson.fromJson("[{\"type\":2,\"xmppTimestamp\":\"1\",\"item\":[]},"
        + "7,{\"type\":2,\"xmppTimestamp\":\"1500\",\"item\":[]}]", EmbeddedItem.class);

    assertEquals(2, item.getType());
    assertEquals("1500", item.getXmppTimestamp());
    assertTrue(item.getEmbeddable() instanceof RichMediaChunks);
  }
}
