package com.elrefen.messenger.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serialises a value by its runtime class rather than the declared one, so a subclass's own fields
 * are written too.
 */
public class RuntimeClassSerializer<T> implements JsonSerializer<T> {

  @Override public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
    return context.serialize(src, src.getClass());
  }
}
