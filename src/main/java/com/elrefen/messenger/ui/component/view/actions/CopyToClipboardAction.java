/*
 * Copies a plain text string to the system clipboard. setText stores the text and returns this
 * command for chaining, and execute builds a ClipData from it.
 */
package com.elrefen.messenger.ui.component.view.actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.elrefen.ioc.ForApplication;

import javax.inject.Inject;

public class CopyToClipboardAction implements ActionCommand {

  public String text;
  public final Context context;

  @Inject
  public CopyToClipboardAction(@ForApplication Context context) {
    this.context = context;
  }

  public ActionCommand setText(String text) {
    this.text = text;
    return this;
  }

  @Override
  public void execute() {
    ClipboardManager clipboard =
        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    // The same string serves as both the clip's label and its content.
    ClipData clip = ClipData.newPlainText(text, text);
    clipboard.setPrimaryClip(clip);
  }
}
