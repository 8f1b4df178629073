/*
 * Checks how the Json wrapper reads and writes API models, and how JsonUtils reads lists through
 * it.
 */
package com.elrefen.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.neo.core.requestsender.Data;
import com.elrefen.neo.core.requestsender.FailureInfo;
import com.elrefen.network.SendAppRatingRequest;

import java.util.List;

import org.junit.Test;

public class JsonTest {

  private final Json json = new Json();

  @Test public void readsAndWritesTheApiModels() {
    // The _debug field fills FailureInfo's fourth value; the absent third one stays null.
    Data data = json.fromJson("{\"failures\":[{\"code\":1203,\"message\":\"Out of range\",\"_debug\":\"x\"}]}",
        Data.class);
    assertEquals(new FailureInfo(1203, "Out of range", null, "x"), data.getFailures().get(0));
    // Writing a Data object and reading it back yields an equal one.
    assertEquals(data, json.fromJson(json.toJson(data), Data.class));
    assertEquals("{\"rating\":3}", json.toJson(new SendAppRatingRequest(3)));
  }

  @Test public void listsKeepTheModelsDefaultsForMissingFields() {
    // JsonUtils reads through this static field, so it is set before instance is used.
    JsonUtils.json = json;
    List<FailureInfo> failures = JsonUtils.instance.fromJsonList("[{\"code\":1},{\"item\":\"name\"}]", FailureInfo.class);
    assertEquals(1, failures.get(0).getCode());
    // A field missing from the JSON keeps the model's default, an empty message rather than null.
    assertEquals("", failures.get(0).getMessage());
    assertEquals("name", failures.get(1).getItem());
    assertTrue(json.fromJson("{}", Data.class).getFailures().isEmpty());
  }
}
