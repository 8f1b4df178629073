package com.elrefen.commons.promise;

import com.elrefen.deferred.Fail;

/** A failure filter for promises mapped on their done values: the failure passes through as it is. */
public final class PromiseHelper$1 implements Fail.Filter.Immediately<Object, Object> {

  @Override
  public Object filter(Object rejection) {
    return rejection;
  }
}
