/*
 * Full-screen video player for a message video. onCreate reads the video address and a starting
 * position from the intent, builds a title from the support chat brand name and binds the layout
 * to the injected view model. It then starts playback on the surface view, sizes the video
 * container to the screen width and sends user seek-bar drags to the view model. onPause cancels
 * playback through the view model.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.viewmodels.VideoPlayerViewModel;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.databinding.ScreenVideoViewBinding;
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig;

import javax.inject.Inject;

public class VideoPlayerActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

  @Inject public VideoPlayerViewModel viewModel;
  @Inject public GetSupportChatSessionConfig supportChatConfig;
  public ScreenVideoViewBinding binding;

  @Override public Injector<VideoPlayerActivity> createInjector(AppInjectionComponent component) {
    return ((ApplicationInjectionComponent) component).videoPlayerInjectionComponent(
        new AppActivityModule(this));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.screen_video_view);
    String urlData = getIntent().getStringExtra("extra_video_url");
    // Defaults to 0 when the intent carries no position.
    int seekPosition = getIntent().getIntExtra("extra_seek_position", 0);
    String brandName = supportChatConfig.getSessionConfig().getSupportChatConversationConfig().getName();
    // The brand name from the support chat session configuration fills the placeholder in a
    // localized title string.
    String videoTitle =
        String.format(getString(R.string.customer_care_conversation_name_without_brand), brandName);
    // From here on the content view is the data-binding layout, which the findViewById call below
    // also searches.
    binding = DataBindingUtil.setContentView(this, R.layout.screen_video_view);
    binding.setViewModel(viewModel);
    binding.toolbarInclude.toolbar.setBackgroundColor(
        MediaSessionCompat.colorFromThemeAttribute((Context) this, R.attr.colorVideoViewBgWith40Alpha));
    binding.toolbarInclude.setViewModel(viewModel.toolBarAnimation);
    setSupportActionBar(binding.toolbarInclude.toolbar);
    enableUpNavigation();

    SurfaceView surface = (SurfaceView) findViewById(R.id.videoSurface);
    // Starts playback of the address on the surface, passing the title and the start position read
    // above.
    viewModel.play(urlData, surface, videoTitle, seekPosition);

    FrameLayout layout = binding.videoContainer;
    // The container is made as wide as the default display, with its height scaled from that
    // width, and is centered in its RelativeLayout parent; -1 is RelativeLayout's TRUE value for
    // the rule.
    int width = getWindowManager().getDefaultDisplay().getWidth();
    float ratio = ((float) viewModel.getCurrentPosition()) / viewModel.getPlayerDuration();
    RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) layout.getLayoutParams());
    params.width = width;
    params.height = (int) (width * ratio);
    params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
    layout.setLayoutParams(params);
    binding.seekBar.setOnSeekBarChangeListener(this);
  }

  @Override public void onPause() {
    // The view model is cancelled on every pause, and nothing in this class restarts it when the
    // activity resumes.
    viewModel.cancel();
    super.onPause();
  }

  @ActivitySingleton public interface InjectionComponent extends Injector<VideoPlayerActivity> {
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Only drags by the user cause a seek; progress changes made by code arrive with fromUser
    // false.
    if (fromUser) {
      viewModel.seekTo(progress);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
