/*
 * Holds an optional locale string that starts empty.
 */
package com.elrefen.messenger.config.domain;

import com.annimon.stream.Optional;

public class LocaleConfig implements Cloneable {

  public Optional<String> locale = Optional.empty();

  public LocaleConfig() {
  }

  public void setLocale(String locale) {
    // A null argument is stored as an empty Optional, never as null.
    this.locale = Optional.ofNullable(locale);
  }

  public Optional<String> getLocale() {
    return locale;
  }

  @Override
  public LocaleConfig clone() {
    // The copy is built through the constructor, so it shares the same Optional object.
    return new LocaleConfig(this.locale);
  }

  public LocaleConfig(Optional<String> locale) {
    this.locale = locale;
  }

}
