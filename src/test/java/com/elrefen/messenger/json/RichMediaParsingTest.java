/*
 * Parses rich-media JSON through a Gson with three registered deserializers: for a single
 * RichMediaChunk, for List<RichMediaChunk> and for RichMediaChunks. The tests check the class
 * chosen for each "t" and the fields read from the short keys. They also cover the generic
 * fallback for unknown types and which list entries are dropped.
 */
package com.elrefen.messenger.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrefen.messenger.richmedia.RichMediaAudioChunk;
import com.elrefen.messenger.richmedia.RichMediaChunk;
import com.elrefen.messenger.richmedia.RichMediaChunks;
import com.elrefen.messenger.richmedia.RichMediaCustomerCareEventChunk;
import com.elrefen.messenger.richmedia.RichMediaGenericChunk;
import com.elrefen.messenger.richmedia.RichMediaLinkChunk;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;

/**
 * Rich media in a message: each chunk's "t" picks its class (RichMediaDeserializer), lists drop
 * what cannot be read.
 */
public class RichMediaParsingTest {

  /**
   * Gson matches a type adapter to the exact Type it was registered for. So the list deserializer
   * is only reached when fromJson is given this same TypeToken type, as
   * chunksThatAreNotObjectsAreDropped does.
   */
  private final Gson gson = new GsonBuilder()
      .registerTypeAdapter(RichMediaChunk.class, new RichMediaDeserializer())
      .registerTypeAdapter(new TypeToken<List<RichMediaChunk>>() {}.getType(),
          new RichMediaListDeserializer())
      .registerTypeAdapter(RichMediaChunks.class, new RichMediaChunksDeserializer())
      .create();

  @Test public void linksAudioAndSupportEventsAreParsedIntoTheirChunks() {
    RichMediaChunks chunks = gson.fromJson("[{\"t\":\"link\",\"p\":\"Look\",\"u\":\"https://example.com\"},"
        + "{\"t\":\"audio\",\"u\":\"https://example.com/a.m4a\",\"d\":12},"
        + "{\"t\":\"ccare\",\"p\":\"Ticket closed\",\"ts\":1700}]", RichMediaChunks.class);

    RichMediaLinkChunk link = (RichMediaLinkChunk) chunks.get(0);
    assertEquals("Look", link.getPlain());
    assertEquals("https://example.com", link.getUrl());
    assertEquals(12, ((RichMediaAudioChunk) chunks.get(1)).duration);
    assertEquals(1700L, ((RichMediaCustomerCareEventChunk) chunks.get(2)).getTimestamp());
  }

  /**
   * An unknown "t" gives a generic chunk whose plain text falls back to its "u". With neither "p"
   * nor "u", the plain text is the empty string rather than null.
   */
  @Test public void unknownTypeIsGenericAndFallsBackToItsUrl() {
    RichMediaGenericChunk generic = (RichMediaGenericChunk) gson.fromJson(
        "{\"t\":\"hologram\",\"u\":\"https://example.com/h\"}", RichMediaChunk.class);
    assertEquals("https://example.com/h", generic.getPlain());

    RichMediaGenericChunk empty = (RichMediaGenericChunk) gson.fromJson("{\"t\":\"x\"}", RichMediaChunk.class);
    assertEquals("", empty.getPlain());
  }

  /**
   * Of the three entries, the string is not an object, and the object without "t" parses to null,
   * as the last assertion shows. Both are dropped, so only the link chunk remains.
   */
  @Test public void chunksThatAreNotObjectsAreDropped() {
    List<RichMediaChunk> chunks = gson.fromJson("[\"text\", {\"p\":\"no type\"}, {\"t\":\"link\",\"p\":\"a\"}]",
        new TypeToken<List<RichMediaChunk>>() {}.getType());
    assertEquals(1, chunks.size());
    assertTrue(chunks.get(0) instanceof RichMediaLinkChunk);
    assertNull(gson.fromJson("{\"p\":\"no type\"}", RichMediaChunk.class));
  }
}
