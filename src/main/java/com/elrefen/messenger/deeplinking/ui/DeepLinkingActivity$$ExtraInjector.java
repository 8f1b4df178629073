/*
 * Copies the notification token extra from the intent source into the activity's token field
 * through Dart's finder, assigning it only when the extra is present.
 */
package com.elrefen.messenger.deeplinking.ui;

import com.f2prateek.dart.Dart;

public class DeepLinkingActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity target, Object source) {
    Object v;
    v = finder.getExtra(source, "extra_mvno_notification_token");
    if (v != null) {
      target.mvnoNotificationToken = (java.lang.String) v;
    }
  }
}
