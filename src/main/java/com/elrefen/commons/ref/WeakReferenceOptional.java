package com.elrefen.commons.ref;

import com.elrefen.commons.base.Func1;
import java.lang.ref.WeakReference;

/**
 * A weak reference (to a presenter's view) that runs code on its value only while the value is
 * still there: nothing happens once it is cleared or collected.
 */
public class WeakReferenceOptional<T> extends WeakReference<T> {

  public WeakReferenceOptional(T referent) {
    super(referent);
  }

  public void ifPresent(Func1<? super T> action) {
    T value = get();
    if (value != null) {
      action.call(value);
    }
  }

  public void run(Func1<? super T> action) {
    ifPresent(action);
  }
}
