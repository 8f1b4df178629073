/*
 * Starts debug-only screens from the injected activity. The cache viewer and chat status screens
 * open through explicit intents, the Lynx log viewer through a LynxConfig, and the leak screen
 * through the injected command. Every intent is started from that same activity, so each screen
 * opens on top of it.
 */
package com.elrefen.messenger.settingsdetail;

import android.app.Activity;
import android.content.Intent;

import com.github.pedrovgs.lynx.LynxActivity;
import com.github.pedrovgs.lynx.LynxConfig;
import com.elrefen.ioc.ForActivity;
import com.elrefen.logging.debug.leak_canary.ShowLeakActivityActionCommand;
import com.elrefen.messenger.cacheviewer.view.CacheViewerActivity;
import com.elrefen.messenger.settingsdetail.ui.view.ChatStatusActivity;

import javax.inject.Inject;

public class DebugSettingsNavigator {

  public final Activity activity;
  public final ShowLeakActivityActionCommand showLeakActivityActionCommand;

  @Inject
  public DebugSettingsNavigator(@ForActivity Activity activity,
      ShowLeakActivityActionCommand showLeakActivityActionCommand) {
    this.activity = activity;
    this.showLeakActivityActionCommand = showLeakActivityActionCommand;
  }

  public void openCacheViewer() {
    Intent intent = new Intent(activity, CacheViewerActivity.class);
    activity.startActivity(intent);
  }

  public void openChatStatus() {
    Intent intent = new Intent(activity, ChatStatusActivity.class);
    activity.startActivity(intent);
  }

  public void openLynx() {
    openLynxUrl("");
  }

  public void openLeakCanary() {
    showLeakActivityActionCommand.execute();
  }

  /**
   * Caps the viewer at 4000 traces and passes url as its filter text. Both openLynx and openUrl
   * end here.
   */
  public final void openLynxUrl(String url) {
    LynxConfig config = new LynxConfig();
    config.setMaxNumberOfTracesToShow(4000).setFilter(url);
    Intent lynxActivityIntent = LynxActivity.getIntent(activity, config);
    activity.startActivity(lynxActivityIntent);
  }

  /**
   * The string is used only as a Lynx filter here, never opened as a web address.
   */
  public void openUrl(String url) {
    openLynxUrl(url);
  }
}
