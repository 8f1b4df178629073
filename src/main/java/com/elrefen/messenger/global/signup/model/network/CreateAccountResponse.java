/*
 * Gson-mapped reply to account creation, where checkLater is boxed so that a missing field stays
 * null.
 */
package com.elrefen.messenger.global.signup.model.network;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;

public class CreateAccountResponse {

  @SerializedName("checkLater")
  public Integer checkStatusDelay;

  /**
   * A missing checkLater gives an empty Optional rather than zero.
   */
  public Optional<Integer> getCheckStatusDelay() {
    return Optional.ofNullable(checkStatusDelay);
  }
}
