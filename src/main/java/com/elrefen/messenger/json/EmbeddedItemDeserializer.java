/*
 * Turns JSON into an EmbeddedItem by reading its numeric type and timestamp, then deserializing
 * the nested item field through the Gson context into the class that the type selects. deserialize
 * accepts a single object or an array; both paths fill the same EmbeddedItem through
 * deserializeItem.
 */
package com.elrefen.messenger.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.elrefen.messenger.core.operations.apiResponse.common.Embeddable;
import com.elrefen.messenger.core.operations.apiResponse.common.EmbeddedItem;
import com.elrefen.messenger.datamodel.db.version.FeedItem;
import com.elrefen.messenger.richmedia.RichMediaChunks;

import java.lang.reflect.Type;

public class EmbeddedItemDeserializer implements JsonDeserializer<EmbeddedItem> {
    public final void deserializeItem(JsonDeserializationContext context, EmbeddedItem embeddedItem,
                                      JsonElement jsonElement) {
        embeddedItem.setType(jsonElement.getAsJsonObject().get("type").getAsInt());
        embeddedItem.setXmppTimestamp(jsonElement.getAsJsonObject().get("xmppTimestamp").getAsString());
        final JsonElement item = jsonElement.getAsJsonObject().get("item");

        Class<?> itemClass = null;
        // Type 1 selects FeedItem and type 2 RichMediaChunks; any other type leaves itemClass
        // null, so the embeddable is set to null.
        switch (embeddedItem.getType()) {
            case 1:
                itemClass = FeedItem.class;
                break;
            case 2:
                itemClass = RichMediaChunks.class;
                break;
            default:
                break;
        }
        embeddedItem.setEmbeddable(itemClass == null ? null : (Embeddable) context.deserialize(item, itemClass));
    }

    @Override
    public EmbeddedItem deserialize(JsonElement json, Type type,
                                    JsonDeserializationContext context) {
        final EmbeddedItem embeddedItem;

        embeddedItem = new EmbeddedItem();

        if(json.isJsonObject()){
            deserializeItem(context, embeddedItem, json);
        } else if(json.isJsonArray()){
            // Every object element writes into the same EmbeddedItem, so for
            // [{type:1,...},{type:2,...}] the second element's values win. Non-object elements are
            // skipped, and JSON that is neither an object nor an array yields an empty
            // EmbeddedItem.
            for(JsonElement jsonElement : json.getAsJsonArray()){
                if(jsonElement.isJsonObject()){
                    deserializeItem(context, embeddedItem, jsonElement);
                }
            }
        }

        return embeddedItem;
    }
}
