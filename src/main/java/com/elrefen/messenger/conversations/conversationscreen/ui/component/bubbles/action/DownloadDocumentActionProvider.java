/*
 * Creates the download command for a message selection. When run, the command looks up the system
 * DownloadManager and enqueues one request for each selected message whose action command is an
 * OpenDocumentAction. Each request uses the document url as its source, and the caption as both
 * title and file name in the public Downloads folder. The command then clears the selection.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.conversations.deletion.SelectedMessagesProvider;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

/**
 * The menu's download entry: hands each selected document (a message whose action opens a
 * document) to the system DownloadManager, then ends the selection.
 */
public class DownloadDocumentActionProvider {

  public final Context context;

  @Inject
  public DownloadDocumentActionProvider(@ForApplication Context context) {
    this.context = context;
  }

  public ActionCommand createAction(SelectedMessagesProvider selectedMessagesProvider) {
    return () -> {
      DownloadManager downloadManager =
          (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
      for (ConversationMessage message : selectedMessagesProvider.getSelectedMessages()) {
        // orElse(null) makes the instanceof check false for messages without an action, so those
        // and any other action types are skipped.
        if (message.getActionCommand().orElse(null) instanceof OpenDocumentAction) {
          OpenDocumentAction document = (OpenDocumentAction) message.getActionCommand().get();
          downloadManager.enqueue(new DownloadManager.Request(Uri.parse(document.url))
              .setTitle(document.fileCaption)
              .setNotificationVisibility(
                  DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
              .setDestinationInExternalPublicDir(
                  Environment.DIRECTORY_DOWNLOADS, document.fileCaption));
        }
      }
      // Clearing happens after the loop, whether or not any document was enqueued.
      selectedMessagesProvider.clearSelection();
    };
  }
}
