package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a chat document (its url) in a viewer app; the bubble listening is told when it is done.
 */
public class OpenDocumentAction implements com.elrefen.messenger.ui.component.view.actions.ActionCommand {

  /** Told when opening is over, so the bubble hides its progress. */
  public interface DocumentStateListener {
    void onDocumentFinished();
  }

  public final Context context;
  public final String url;
  public final String fileCaption;
  public DocumentStateListener stateListener;

  public OpenDocumentAction(Context context, String url, String fileCaption) {
    this.context = context;
    this.url = url;
    this.fileCaption = fileCaption;
  }

  public void setStateListener(DocumentStateListener stateListener) {
    this.stateListener = stateListener;
  }

  @Override
  public void execute() {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException ignored) {
      // no viewer installed: nothing opens
    } finally {
      if (stateListener != null) {
        stateListener.onDocumentFinished();
      }
    }
  }
}
