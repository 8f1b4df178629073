/*
 * Action command that starts VerifyPhoneActivity from the given context and can pass along a
 * component to return to.
 */
package com.elrefen.messenger.verifyphone;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.verifyphone.view.VerifyPhoneActivity;

public class VerifyPhoneAction implements ActionCommand {

  public final Context context;
  public final ComponentName callbackComponent;
  public final String titleOverride;

  public VerifyPhoneAction(Context context, ComponentName callbackComponent) {
    this.context = context;
    this.callbackComponent = callbackComponent;
    this.titleOverride = null;
  }

  @Override
  public void execute() {
    Intent intent = new Intent(context, VerifyPhoneActivity.class);
    // The callback extra is added only when a component was supplied, so the activity sees no such
    // extra at all when it is null.
    if (callbackComponent != null) {
      intent.putExtra("extra_callback_activity", callbackComponent);
    }
    if (titleOverride != null) {
      intent.putExtra("extra_first_page_title_text_override", titleOverride);
    }
    // The activity is started from whatever context was injected, without adding any launch flags.
    context.startActivity(intent);
  }
}
