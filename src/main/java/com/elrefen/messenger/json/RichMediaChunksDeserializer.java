/*
 * Builds a RichMediaChunks collection by asking the Gson context to read the JSON as a List of
 * RichMediaChunk and adding all of the results, so each element goes through whatever adapter the
 * context uses for RichMediaChunk.
 */
package com.elrefen.messenger.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.elrefen.messenger.richmedia.RichMediaChunk;
import com.elrefen.messenger.richmedia.RichMediaChunks;

import java.lang.reflect.Type;
import java.util.List;

public class RichMediaChunksDeserializer implements JsonDeserializer<RichMediaChunks> {

    /**
     * The generic list type is built once per deserializer instance and reused for every call.
     */
    public final Type listType = new TypeToken<List<RichMediaChunk>>() {}.getType();

    @Override
    public RichMediaChunks deserialize(JsonElement json, Type type,
                                       JsonDeserializationContext context) {
        final RichMediaChunks richMediaChunks;
        richMediaChunks = new RichMediaChunks();
        richMediaChunks.addAll((List<RichMediaChunk>) context.deserialize(json, listType));
        return richMediaChunks;
    }
}
