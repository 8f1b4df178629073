/*
 * Holds the user's context string, which Gson reads from the "context" key.
 */
package com.elrefen.messenger.login.network;

import com.google.gson.annotations.SerializedName;

/** The signed-in user's context. */
public class GetCurrentUserContextResponse {
  @SerializedName("context") public String context;
}
