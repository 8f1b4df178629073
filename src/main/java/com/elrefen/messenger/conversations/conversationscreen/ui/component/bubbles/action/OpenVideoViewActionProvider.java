/*
 * Turns a video url into an ActionCommand that, when executed, starts VideoPlayerActivity from the
 * injected activity Context with the url under the "extra_video_url" extra.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action;

import android.content.Context;
import android.content.Intent;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.VideoPlayerActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

/**
 * Opens a video bubble in VideoPlayerActivity (it reads the url from "extra_video_url").
 */
public class OpenVideoViewActionProvider {

  public final Context context;

  @Inject
  public OpenVideoViewActionProvider(@ForActivity Context context) {
    this.context = context;
  }

  /**
   * Building the command has no side effect; the activity is started only when the returned lambda
   * runs, each with its own captured videoUrl.
   */
  public ActionCommand create(String videoUrl) {
    return () -> context.startActivity(
        new Intent(context, VideoPlayerActivity.class).putExtra("extra_video_url", videoUrl));
  }
}
