package com.elrefen.messenger.verifyphone.ioc;

import com.elrefen.deferred.Fail;

/** A failure to read the stored help URL carries no detail for the caller (Void). */
public final class HelpUrlFailureToVoid implements Fail.Filter.Immediately<Throwable, Void> {

  public static final HelpUrlFailureToVoid INSTANCE = new HelpUrlFailureToVoid();

  private HelpUrlFailureToVoid() {
  }

  @Override
  public Void filter(Throwable error) {
    return null;
  }
}
