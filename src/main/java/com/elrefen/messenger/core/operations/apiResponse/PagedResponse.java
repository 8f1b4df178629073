/*
 * Abstract Gson base for paged API replies, holding the "total" and "hasMore" JSON fields that
 * subclasses share.
 */
package com.elrefen.messenger.core.operations.apiResponse;

import com.google.gson.annotations.SerializedName;

public abstract class PagedResponse {
  @SerializedName("total") public int total;
  @SerializedName("hasMore") public boolean hasMore;

  public int getTotal() {
    return total;
  }

  public boolean isHasMore() {
    return hasMore;
  }
}
