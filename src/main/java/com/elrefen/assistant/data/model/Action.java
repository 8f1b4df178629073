/*
 * Immutable, serializable value for one action: a title, an action type, an icon and a request,
 * with Gson mapping the JSON keys "title", "type", "icon" and "request" to the fields of the same
 * names.
 */
package com.elrefen.assistant.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Action implements Serializable
{
  public enum ActionType
  {
    IMBACK,
    POSTBACK,
    OPENURL,
    INTERNALREQUEST,
    UNKNOWN;

    /**
     * Upper-cases with Locale.ROOT so that "openUrl" becomes OPENURL whatever the device locale
     * is. A name outside the five constants makes valueOf throw IllegalArgumentException, and a
     * null argument throws NullPointerException at toUpperCase.
     */
    public static ActionType fromString(String string) {
      return ActionType.valueOf(string.toUpperCase(java.util.Locale.ROOT));
    }
  }

  @SerializedName("title") public final String title;
  @SerializedName("type") public final ActionType type;
  @SerializedName("icon") public final String icon;
  @SerializedName("request") public final AssistantRequest request;

  public Action(String title, ActionType type, String icon, AssistantRequest request) {
    this.title = title;
    this.type = type;
    this.icon = icon;
    this.request = request;
  }

  /**
   * Builds a new placeholder on each call: empty title and icon, type UNKNOWN, and a MESSAGE
   * request with empty text and its flag set to false.
   */
  public static Action createDefault() {
    return new Action("", ActionType.UNKNOWN, "", new AssistantRequest("", AssistantRequest.Type.MESSAGE, false));
  }

  public String getIcon() {
    return icon;
  }

  public AssistantRequest getRequest() {
    return request;
  }

  public String getTitle() {
    return title;
  }

  public ActionType getType() {
    return type;
  }
}
