package com.elrefen.json;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Static access to the app's Json for code that is not injected; MessengerApplication sets json
 * at start.
 */
public final class JsonUtils {

  public static final JsonUtils INSTANCE = new JsonUtils();
  public static final JsonUtils instance = INSTANCE;
  public static Json json;

  public String toJson(Object value) {
    return json.toJson(value);
  }

  public <T> List<T> fromJsonList(String value, Class<T> elementType) {
    return json.fromJson(value, TypeToken.getParameterized(List.class, elementType).getType());
  }
}
