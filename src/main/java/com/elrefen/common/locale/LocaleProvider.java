package com.elrefen.common.locale;

import javax.inject.Inject;

/**
 * Bound in the injection graph; no caller of the tree uses a member of it.
 */
public class LocaleProvider {
  @Inject public LocaleProvider() { }
}
