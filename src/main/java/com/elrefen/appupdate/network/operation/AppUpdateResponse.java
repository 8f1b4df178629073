/*
 * Gson fills these public fields from the reply; absent booleans stay false and an absent url
 * null.
 */
package com.elrefen.appupdate.network.operation;

import com.google.gson.annotations.SerializedName;

public class AppUpdateResponse {

  @SerializedName("updateUrl")
  public String updateUrl;

  @SerializedName("closeable")
  public boolean closeable;

  @SerializedName("available")
  public boolean available;
}
