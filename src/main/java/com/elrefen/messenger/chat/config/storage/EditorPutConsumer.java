/*
 * Writes each received value into a shared-preferences editor under the xmppDomain key.
 */
package com.elrefen.messenger.chat.config.storage;

import com.annimon.stream.function.Consumer;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.storage.SharedPreferenceConstantsKt;

public final class EditorPutConsumer implements Consumer {
  private final SharedPreferencesKeyValueStorage.Editor editor;

  public EditorPutConsumer(SharedPreferencesKeyValueStorage.Editor editor) {
    this.editor = editor;
  }

  public void accept(Object xmppDomain) {
    // The cast throws ClassCastException for a non-String value, while null passes the cast and is
    // handed to putString.
    editor.putString(SharedPreferenceConstantsKt.xmppDomain, (String) xmppDomain);
  }
}
