/*
 * createIntent puts the video id in the intent. onCreate builds a web view, makes it the whole
 * content and loads the id's embed page with autoplay, and onPause and onResume pass the
 * activity's lifecycle on to the web view.
 */
package com.elrefen.messenger.videoplayer.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;

/**
 * Full-screen player for a YouTube video of a channel message (OpenYoutubeViewActionProvider): the
 * video's embed page, given by its id, plays in a web view filling the screen.
 */
public class YoutubePlayerActivity extends BaseActivity {

  public static final String EXTRA_VIDEO_ID = "extra_video_id";

  public static Intent createIntent(Context context, String videoId) {
    return new Intent(context, YoutubePlayerActivity.class).putExtra(EXTRA_VIDEO_ID, videoId);
  }

  public WebView webView;

  @Override public Injector<YoutubePlayerActivity> createInjector(AppInjectionComponent component) {
    return ((ApplicationInjectionComponent) component).youtubePlayerInjectionComponent(
        new AppActivityModule(this));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    webView = new WebView(this);
    // The embedded player runs as script in the page, so JavaScript is turned on before the page
    // loads.
    webView.getSettings().setJavaScriptEnabled(true);
    setContentView(webView);
    // The id is appended to the embed path as given, and the autoplay parameter asks the player to
    // start at once.
    webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra(EXTRA_VIDEO_ID) + "?autoplay=1");
  }

  @Override public void onPause() {
    super.onPause();
    // Pausing the web view with the activity pauses what it can, such as animations, until
    // onResume resumes it.
    webView.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    webView.onResume();
  }

  @ActivitySingleton
  public interface InjectionComponent extends Injector<YoutubePlayerActivity> {
  }
}
