/*
 * Forwards each call unchanged to one Gson instance: the fromJson overloads take raw text or an
 * already parsed JsonElement, and toJson and toJsonTree serialise.
 */
package com.elrefen.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * The app's JSON (de)serialiser: a Gson configured once (type adapters, deserializers) and shared.
 */
public class Json {

  public final Gson gson;

  public Json(Gson gson) {
    this.gson = gson;
  }

  /**
   * Falls back to a default Gson with no custom adapters registered.
   */
  public Json() {
    this(new Gson());
  }

  public <T> T fromJson(String json, Class<T> type) {
    return gson.fromJson(json, type);
  }

  /**
   * Use the Type overloads for generic targets such as a List of some element type, which a Class
   * cannot describe.
   */
  public <T> T fromJson(String json, Type type) {
    return gson.fromJson(json, type);
  }

  public <T> T fromJson(JsonElement json, Class<T> type) {
    return gson.fromJson(json, type);
  }

  public <T> T fromJson(JsonElement json, Type type) {
    return gson.fromJson(json, type);
  }

  public String toJson(Object value) {
    return gson.toJson(value);
  }

  public JsonElement toJsonTree(Object value) {
    return gson.toJsonTree(value);
  }
}
