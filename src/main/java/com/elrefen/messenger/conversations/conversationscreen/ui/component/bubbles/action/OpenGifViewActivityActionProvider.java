/*
 * Turns a gif url into an ActionCommand that, when executed, starts GifViewActivity from the
 * injected activity Context with the url under the "extra_data" extra.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action;

import android.content.Context;
import android.content.Intent;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.GifViewActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

/**
 * Opens a gif bubble full screen in GifViewActivity (it reads the url from "extra_data").
 */
public class OpenGifViewActivityActionProvider {

  public final Context context;

  @Inject
  public OpenGifViewActivityActionProvider(@ForActivity Context context) {
    this.context = context;
  }

  /**
   * Nothing starts when this is called; the lambda captures gifUrl, so the command can be built
   * with the bubble and run later on a tap.
   */
  public ActionCommand create(String gifUrl) {
    return () -> context.startActivity(
        new Intent(context, GifViewActivity.class).putExtra("extra_data", gifUrl));
  }
}
