package com.elrefen.messenger.util;

/**
 * The app's chosen language, as MessengerSession keeps it (bound by MessengerLegacyModule).
 */
public interface LocaleUtils {

  void setLocale(String locale);

  String getLocale();
}
