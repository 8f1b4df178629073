/*
 * Turns an MVNO comm into the Intent launched when its notification is tapped. A comm with a URL
 * opens as a deep link; any other comm opens the main screen. Both carry the comm token as an
 * extra.
 */
package com.elrefen.messenger.mvno.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.messenger.mvno.domain.model.MvnoComm;
import com.elrefen.messenger.ui.activity.MainActivity;

import javax.inject.Inject;

public class MvnoCommIntentFactory {

  public final Context context;

  @Inject
  public MvnoCommIntentFactory(@ForApplication Context context) {
    this.context = context;
  }

  public Intent createIntent(MvnoComm comm) {
    Intent intent;
    if (comm.hasUrlToOpen()) {
      intent = DeepLinkingActivity.createIntent(context, Uri.parse(comm.getUrlToOpen()));
    } else {
      // Clear-top with single-top reuses a running MainActivity and closes the activities above it
      // instead of stacking a new copy.
      intent = new Intent(context, MainActivity.class).setFlags(
              Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
    // Set on both branches, so the launched screen can always tell which comm was tapped.
    intent.putExtra("extra_mvno_notification_token", comm.getToken());
    return intent;
  }
}
