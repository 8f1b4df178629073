/*
 * A String tweak with a fixed list of options and a value that is read live.
 */
package com.elrefen.storage.tweaks.domain;

import com.elrefen.commons.base.Callable0;

import java.util.List;

public class SelectableTweak extends Tweak<String> {
  public final Callable0<String> valueCallable;
  public final List<String> options;

  public SelectableTweak(TweakId key, Callable0<String> initialValueCallable, List<String> options) {
    // The callable runs once here to set defaultValue and again on every getValue; for example,
    // returning "a" then "b" leaves defaultValue "a" but getValue "b".
    super(key, initialValueCallable.execute());
    this.valueCallable = initialValueCallable;
    this.options = options;
  }

  public List<String> getOptions() {
    return options;
  }

  @Override public String getValue() {
    return valueCallable.execute();
  }
}
