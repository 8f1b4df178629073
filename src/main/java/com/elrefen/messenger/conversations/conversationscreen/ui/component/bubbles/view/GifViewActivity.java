/*
 * Full-screen viewer for an animated image. onCreate reads the image address from the intent extra
 * "extra_data", sets up the toolbar, shows a progress bar and asks the injected image loader to
 * load the image into the image view. A listener moves the progress bar and hides it once loading
 * finishes. onCreate relies on the imageLoader field already being set by the injector this
 * activity creates.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.common.imageloader.interfaces.CacheStrategy;
import com.elrefen.common.imageloader.interfaces.ProgressRequestListener;
import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;

import javax.inject.Inject;

public class GifViewActivity extends BaseActivity {

  @Inject public ImageLoader imageLoader;

  @Override public Injector<GifViewActivity> createInjector(AppInjectionComponent component) {
    return ((ApplicationInjectionComponent) component).gifViewActivityInjectionComponent(
        new AppActivityModule(this));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.screen_gif_view);
    String gifUrl = getIntent().getStringExtra("extra_data");
    Toolbar toolbar = findViewById(R.id.action_bar);
    setSupportActionBar(toolbar);
    // Up navigation is enabled only when the toolbar was accepted as the action bar.
    if (getSupportActionBar() != null) {
      enableUpNavigation();
    }
    ImageView imageView = findViewById(R.id.gif_view);
    final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress);
    ProgressRequestListener progressListener = new ProgressRequestListener() {
      @Override public void onProgress(int progress) {
        progressBar.setProgress(progress);
      }

      @Override public void onFinish() {
        progressBar.setVisibility(View.GONE);
      }
    };
    // Shown before loading starts; onFinish hides it again, while onProgress only moves its value.
    progressBar.setVisibility(View.VISIBLE);
    // The request uses the DATA cache strategy before being directed into the image view.
    imageLoader.loadUrlWithListener(gifUrl, progressListener)
        .cacheStrategy(CacheStrategy.DATA)
        .into(imageView);
  }

  @ActivitySingleton
  public interface InjectionComponent extends Injector<GifViewActivity> {
  }
}
