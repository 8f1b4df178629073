/*
 * Opens AlbumActivity for the album described by OpenAlbumActionData. The constructor validates
 * its inputs and builds the intent once, and execute starts it with the stored context.
 */
package com.elrefen.messenger.ui.component.view.actions;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.albums.ui.AlbumActivity;
import com.elrefen.messenger.ui.component.view.actions.models.OpenAlbumActionData;

public class OpenAlbumAction implements ActionCommand {

  public final Context context;
  public Intent intent;

  public OpenAlbumAction(Context context, OpenAlbumActionData actionData) {
    // Each check throws IllegalArgumentException before any field is set, so a constructed action
    // always holds a non-null context and an intent.
    if (context == null) {
      throw new IllegalArgumentException("Attempted to create OpenAlbumAction with null context");
    }
    if (actionData == null) {
      throw new IllegalArgumentException(
          "Attempted to create OpenAlbumAction with null actionData");
    }
    if (!actionData.hasAlbumId()) {
      throw new IllegalArgumentException("Owner id must be provided with the action data!");
    }
    if (!actionData.hasAlbumTitle()) {
      throw new IllegalArgumentException("Album id must be provided with the action data!");
    }
    this.context = context;
    intent = new Intent(context, AlbumActivity.class);
    // getAlbumId is stored under extra_user_id and getAlbumTitle under extra_album_id.
    intent.putExtra("extra_user_id", actionData.getAlbumId());
    intent.putExtra("extra_album_id", actionData.getAlbumTitle());
    // The index is added only when it is present.
    if (actionData.getIndex() != null) {
      intent.putExtra("extra_album_type", actionData.getIndex());
    }
    // Both flags are added only when true and are absent otherwise, so a reader using a false
    // default sees the same value either way.
    if (actionData.isRequested()) {
      intent.putExtra("extra_is_virtual", actionData.isRequested());
    }
    if (actionData.isDirty()) {
      intent.putExtra("extra_is_from_dropdown", true);
    }
  }

  @Override public void execute() {
    context.startActivity(intent);
  }
}
