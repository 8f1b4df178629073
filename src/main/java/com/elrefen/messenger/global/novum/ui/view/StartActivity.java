/*
 * Runs the screen shown before login. If an account is already logged in, the user goes straight
 * to the main screen. Otherwise a splash scene gives way to a content scene with a slide pager, a
 * terms message and sign-in buttons. onCreate builds both scenes and the transition manager.
 * onResume either schedules the switch to content or rebuilds the slides after a font scale
 * change, then asks the background helper to show a still image or a looping video. The video path
 * releases any earlier MediaPlayer through the job dispatcher before creating a new one, and
 * onDestroy releases it the same way. contentBinding is assigned only in showContentScene, so code
 * that reads it depends on that method having run.
 */
package com.elrefen.messenger.global.novum.ui.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.transitionseverywhere.Scene;
import com.transitionseverywhere.TransitionManager;
import com.elrefen.common.ui.SurfaceTextureListenerAdapter;
import com.elrefen.commons.analytics.Screen;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.promise.PromiseHelper;
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen;
import com.elrefen.commons.ui.databind.OnPropertyChangedCallbackAdapter;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.R;
import com.elrefen.messenger.databinding.ActivityNovumStartBinding;
import com.elrefen.messenger.databinding.ActivityNovumStartContentBinding;
import com.elrefen.messenger.global.LoginBackgroundUtils;
import com.elrefen.messenger.global.login.model.StartScreenSlideItem;
import com.elrefen.messenger.global.login.view.widget.StartScreenSlideFragmentAdapter;
import com.elrefen.messenger.global.novum.LoginNavigator;
import com.elrefen.messenger.global.novum.domain.Login4pConfigFlags;
import com.elrefen.messenger.global.novum.ioc.LoginComponent;
import com.elrefen.messenger.global.novum.ui.view.anim.Rotate3dAnimation;
import com.elrefen.messenger.global.novum.ui.viewmodel.StartViewModel;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.session.MessengerSession;
import com.elrefen.messenger.transitions.TransitionInflaterCompat;
import com.elrefen.ui.feedback.CustomAnimationsConfig;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;


public class StartActivity extends BaseLoginActivity implements NonAuthenticatedScreen {

  private static final String TAG = "StartActivity";
  /**
   * Intent extra; when true, onCreate enters the content scene directly, with no splash and no
   * transition.
   */
  private static final String EXTRA_NO_SPLASH = "no_splash";
  /**
   * Intent extra read at the end of showContentScene; when true, the view model's help action
   * fires as soon as content is shown.
   */
  private static final String EXPIRED_ACQUISITION_FLOW = "expired_acquisition_flow";
  /**
   * Milliseconds before the splash gives way to content, passed through
   * CustomAnimationsConfig.scaleDuration before posting.
   */
  private static final long START_CONTENT_DELAY = 250;

  @Inject public StartViewModel viewModel;
  @Inject public Login4pConfigFlags login4pConfigFlags;

  public ActivityNovumStartBinding rootBinding;
  public ActivityNovumStartContentBinding contentBinding;
  public TransitionManager transitionManager;
  public Scene splashScene;
  public Scene contentScene;
  /**
   * The scene last entered, null until onCreate enters one; onResume and showContentScene compare
   * against it so content is not entered twice.
   */
  public Scene currentScene;

  public MediaPlayer mediaPlayer;
  /**
   * Pending release job, cancelled before each new submit so only the latest one is tracked.
   */
  public Promise<Void, Throwable, Void> releasePromise;
  /**
   * Captured in onCreate; onResume overwrites its fontScale from system settings and compares it
   * with fontScale to detect a change made while paused.
   */
  public Configuration configuration;
  public float fontScale;
  public boolean skipSplash;
  @Inject public JobDispatcher jobDispatcher;
  @Inject public LoginNavigator loginNavigator;
  /**
   * Root padding saved after the first layout and applied again to the content container when
   * content is bound, since a freshly entered scene does not carry it.
   */
  public Rect contentPadding;
  /**
   * Never reset, so the logo spins on taps 5, 10, 15 and so on over the activity's lifetime.
   */
  public int tapCount;
  @Inject public HasLoggedAccount hasLoggedAccount;
  /**
   * Last selected page, sent as the previous position when a slide view is tracked; starts at 0
   * because a ViewPager opens on its first page.
   */
  public int slidePosition = 0;
  private ViewPager.OnPageChangeListener slidesPageChangeListener;

  @Override public Injector<StartActivity> createLoginInjector(LoginComponent loginComponent) {
    return loginComponent.startActivityInjector(new AppActivityModule(this));
  }

  @Override
  public void attachBaseContext(Context newBase) {
    // The session locale is applied before super attaches the context, so resources the activity
    // resolves use that locale.
    Context sessionContext =
        MessengerSession.sInstance.applyCurrentLocale(newBase);
    MessengerSession.sInstance.wrapContext(newBase.getApplicationContext());
    super.attachBaseContext(sessionContext);
  }

  /**
   * Builds a new adapter on every call, so it serves both the first display and later refreshes
   * after configuration or font changes. The old page listener is removed first; otherwise each
   * call would add one more and every page change would be tracked several times.
   */
  public final void setSlides(List<StartScreenSlideItem> slides) {

    StartScreenSlideFragmentAdapter adapter = new StartScreenSlideFragmentAdapter(getSupportFragmentManager(), slides);

    contentBinding.slidesPager.setAdapter(adapter);
    contentBinding.pageIndicator.setViewPager(contentBinding.slidesPager);

    if (slidesPageChangeListener != null) {
      contentBinding.slidesPager.removeOnPageChangeListener(slidesPageChangeListener);
    }
    slidesPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {
        // Reports the move from the old page to the new one: swiping from 0 to 1 tracks (0, 1),
        // then slidePosition becomes 1 for the next event.
        viewModel.trackSlideView(slidePosition, position);
        slidePosition = position;
      }

      @Override public void onPageScrollStateChanged(int state) {
      }
    };
    contentBinding.slidesPager.addOnPageChangeListener(slidesPageChangeListener);
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Rebuilds the slides so their fragments are laid out with the new configuration.
    setSlides(viewModel.getSlideItems());
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Returning right away leaves every binding and scene field unset, so none of the setup below
    // runs for a logged-in user.
    if (hasLoggedAccount.get()) {
      loginNavigator.goToMain();
      return;
    }

    // Called before the view model is bound to the layout.
    viewModel.restart();

    // Translucent system bars let the layout extend behind the status and navigation bars;
    // resetRootPadding later moves the scene root's padding onto the scene content.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

    // Defaults to false, so a plain launch shows the splash.
    skipSplash = getIntent().getBooleanExtra(EXTRA_NO_SPLASH, false);
    configuration = getResources().getConfiguration();
    // Baseline that onResume compares against to detect a font scale change.
    fontScale = configuration.fontScale;
    rootBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_novum_start);
    rootBinding.setViewModel(viewModel);
    // Both scenes share sceneRoot, so showContentScene and resetRootPadding read
    // sceneRoot.getChildAt(0) as the current scene's layout.
    splashScene =
        Scene.getSceneForLayout(rootBinding.sceneRoot, R.layout.activity_start_splash,
            this);
    contentScene =
        Scene.getSceneForLayout(rootBinding.sceneRoot, R.layout.activity_novum_start_content,
            this);
    // With animations disabled, a plain TransitionManager is used instead of the inflated
    // transitions.
    if (CustomAnimationsConfig.animationsEnabled) {
      transitionManager = TransitionInflaterCompat.from(this)
          .inflateTransitionManager(R.anim.transition_manager_novum_start_activity,
              rootBinding.sceneRoot);
    } else {
      transitionManager = new TransitionManager();
    }
    // Skipping the splash enters content now; otherwise the splash is entered and onResume
    // schedules the switch.
    if (skipSplash) {
      showContentScene();
    } else {
      splashScene.enter();
      currentScene = splashScene;
    }

    // Runs once, after the first layout, when the root's padding is known. The listener removes
    // itself because a second run would read the already zeroed padding and store an empty Rect.
    rootBinding.rootLayout.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {
            resetRootPadding();
            rootBinding.rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
          }
        });
  }

  @Override public void onDestroy() {
    // Cancels any pending release, then submits a fresh one so the player is released when the
    // activity goes away.
    PromiseHelper.cancel(releasePromise);
    releasePlayerAsync();
    super.onDestroy();
  }

  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Mirrors onCreate's check. Slides are refreshed only once content is bound, since
    // contentBinding stays null while the splash is showing.
    if (hasLoggedAccount.get()) {
      loginNavigator.goToMain();
    } else {
      viewModel.restart();
      if (contentBinding != null) {
        setSlides(viewModel.getSlideItems());
      }
    }
  }

  /**
   * Stops and releases the player through the job dispatcher and returns the promise, so
   * showVideoBackground can create the next player only after this finishes. The field is read
   * when the job runs, not when it is submitted.
   */
  public final Promise<Void, Throwable, Void> releasePlayerAsync() {
    PromiseHelper.cancel(releasePromise);
    releasePromise = jobDispatcher.submit(() -> {
      // One read of the field, so the null check and both calls use the same player even if the
      // field is reassigned meanwhile.
      MediaPlayer localMediaPlayer = mediaPlayer;
      if (localMediaPlayer != null) {

        // stop throws IllegalStateException in states where stopping is invalid; it is logged so
        // release still runs.
        try {
          localMediaPlayer.stop();
        } catch (IllegalStateException exception) {
          Logger.error(TAG, exception.getMessage(), exception);
        }

        localMediaPlayer.release();
      }
    }, JobConfig.DEFAULT);
    return releasePromise;
  }

  @Override public void onResume() {
    super.onResume();

    // While the splash is current, content is scheduled after the scaled delay; otherwise the font
    // scale is checked instead.
    if (splashScene.equals(currentScene)) {
      handler.postDelayed(this::showContentScene, CustomAnimationsConfig.scaleDuration(START_CONTENT_DELAY));
    } else {
      // Defaults to the stored value when the setting is missing, so a missing setting counts as
      // no change. With a stored 1.0 and a system 1.15, the slides are rebuilt and 1.15 is stored.
      configuration.fontScale = Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE,
          fontScale);
      boolean fontScaleChanged = configuration.fontScale != fontScale;
      fontScale = configuration.fontScale;
      if (fontScaleChanged) {
        setSlides(viewModel.getSlideItems());
      }
    }

    screenTransitionController.navigateToScreen(Screen.START_SCREEN);
    BackgroundLoadRequest backgroundLoadRequest = new BackgroundLoadRequest(this);
    StartActivityInvoker invoker = new StartActivityInvoker(this);
    // Hands the activity to the background helper, wrapped in a request and an invoker; the helper
    // chooses between image and video.
    LoginBackgroundUtils.INSTANCE.showBackground(backgroundLoadRequest, invoker);
  }

  public final Unit showStaticBackground() {
    rootBinding.backgroundVideo.setVisibility(View.GONE);
    // The drawable is looked up by name in this app's package at runtime.
    rootBinding.backgroundImage.setImageResource(getResources().getIdentifier("login_background", "drawable", getPackageName()));
    return null;
  }

  public final Unit showVideoBackground() {
    // Loads the still image first, so a background shows until the video surface is ready and
    // stays if the video fails.
    LoginBackgroundUtils.INSTANCE.loadBackgroundImage(this, rootBinding.backgroundImage);

    rootBinding.backgroundVideo.setVisibility(View.VISIBLE);
    rootBinding.backgroundVideo.setSurfaceTextureListener(new SurfaceTextureListenerAdapter() {

      @Override
      public void onSurfaceTextureAvailable(final SurfaceTexture surfaceTexture, int width, int height) {
        // Chained after the release promise resolves, so the old player is released before a new
        // one is created and assigned to mediaPlayer.
        releasePlayerAsync().done((Done.UI<Void>) unused -> {
          Surface surface = new Surface(surfaceTexture);
          try{
            mediaPlayer = MediaPlayer.create(StartActivity.this,
                getResources()
                    .getIdentifier("login_background", "raw", getPackageName()));

            // MediaPlayer.create returns null when the resource cannot be prepared; the video view
            // is then hidden.
            if (mediaPlayer == null) {
              hideVideoBackground();
              return;
            }

            try {
              mediaPlayer.setSurface(surface);
            } catch (IllegalArgumentException exception) {
              hideVideoBackground();
              return;
            }
            mediaPlayer.setLooping(true);
            try {
              // A failure here is only logged, and playback continues with the default scaling.
              mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            } catch (Exception exception) {
              Logger.error(TAG, exception.getMessage(), exception);
            }

            // start can throw IllegalStateException; runSafely logs it instead of letting it
            // propagate.
            runSafely(mediaPlayer::start);

            // Returning true marks the error as handled, so MediaPlayer does not go on to call a
            // completion listener.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
              hideVideoBackground();
              return true;
            });
          } finally {
            surface.release();
          }
        });
      }

      // Hides only the video view, leaving the still image from loadBackgroundImage as the
      // background.
      public final boolean hideVideoBackground() {
        StartActivity.this.rootBinding.backgroundVideo.setVisibility(View.GONE);
        return true;
      }

    });
    return null;
  }

  public final void showContentScene() {
    // Both the delayed post from onResume and the skipSplash path in onCreate call this; the guard
    // stops a second binding and duplicate callbacks.
    if (contentScene.equals(currentScene)) {
      return;
    }

    // With skipSplash the scene is entered without a transition and showInfo is called; otherwise
    // the manager animates from the splash.
    if (skipSplash) {
      viewModel.showInfo();
      contentScene.enter();
    } else {
      transitionManager.transitionTo(contentScene);
    }
    contentBinding = ActivityNovumStartContentBinding.bind(rootBinding.sceneRoot.getChildAt(0));
    contentBinding.setViewModel(viewModel);

    // Both properties decide which element the upper container sits above, so a change to either
    // one runs updateButtonLayout again.
    viewModel.identifierInvalid.addOnPropertyChangedCallback(
        new OnPropertyChangedCallbackAdapter(this::updateButtonLayout));

    viewModel.flowVisible.addOnPropertyChangedCallback(
        new OnPropertyChangedCallbackAdapter(this::updateButtonLayout));

    updateButtonLayout();

    // Every fifth tap on the logo spins it around.
    contentBinding.logo.setOnClickListener(v -> {
      tapCount++;
      if (tapCount % 5 == 0){
        // The pivot is read at click time, so it matches the laid-out size. 1440 degrees is four
        // full turns over 1000 ms.
        float centerX = contentBinding.logo.getWidth() / 2.0f;
        float centerY = contentBinding.logo.getHeight() / 2.0f;
        Rotate3dAnimation rotation =
            new Rotate3dAnimation(0, 1440, centerX, centerY, 0.0f, true);
        rotation.setDuration(1000);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateDecelerateInterpolator());
        contentBinding.logo.startAnimation(rotation);
      }
    });
    // contentPadding is still null when this runs before the first layout, as with skipSplash in
    // onCreate; resetRootPadding then pads the child itself.
    if (contentBinding.contentContainer != null && contentPadding != null) {
      contentBinding.contentContainer.setPadding(contentPadding.left, contentPadding.top,
          contentPadding.right, contentPadding.bottom);
    }

    setSlides(viewModel.getSlideItems());

    // Marked current only after binding, slides and listeners are in place.
    currentScene = contentScene;

    contentBinding.tocMessage.setMovementMethod(LinkMovementMethod.getInstance());
    TextView view = contentBinding.tocMessage;
    String linkLabel = getString(R.string.novum_login_toc_link_label);
    // The label is appended last, so the appearance span covers exactly its final characters. For
    // "Read our Terms" with label "Terms", the span runs from 9 to 14, while the colour span
    // covers 0 to 14.
    String message = getString(R.string.novum_login_toc_message) + " " + linkLabel;
    TextAppearanceSpan span = new TextAppearanceSpan(this,
        R.style.AppTheme_TextAppearance_Sub2);
    ForegroundColorSpan linkSpan = new ForegroundColorSpan(
        MediaSessionCompat.colorFromThemeAttribute((Context) this, R.attr.colorLoginItem));

    SpannableString stringWithSpans = new SpannableString(message);
    stringWithSpans.setSpan(span, message.length() - linkLabel.length(),
        message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    stringWithSpans.setSpan(linkSpan, 0, message.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    view.setText(stringWithSpans);

    // getExtras returns null when the intent carries no extras, hence the checks before reading
    // the flag.
    if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras()
        .getBoolean(EXPIRED_ACQUISITION_FLOW, false)) {
      viewModel.onHelpClicked();
    }
  }

  /**
   * Acts only when the login4p flag is on; otherwise the XML layout stays. The bottom margin and
   * ALIGN_PARENT_BOTTOM are cleared so the ABOVE rule alone places the container. That anchor is
   * sign_up when the identifier is invalid; the acquisition button (flow available) or link when
   * the flow is visible; and toc_message otherwise.
   */
  public final void updateButtonLayout() {
    if (login4pConfigFlags.isLogin4pEnabled()) {
      RelativeLayout.LayoutParams layoutParams =
          (RelativeLayout.LayoutParams) contentBinding.upperContainer.getLayoutParams();
      layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin,
          layoutParams.rightMargin, 0);
      layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      if (viewModel.identifierInvalid.get()) {
        // addRule with a verb already set replaces its anchor, so repeated calls swap the ABOVE
        // target rather than adding more.
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.sign_up);
      } else if (viewModel.flowVisible.get()) {
        if (viewModel.isFlowAvailable()) {
          contentBinding.acquisitionButton.setVisibility(View.VISIBLE);
          layoutParams.addRule(RelativeLayout.ABOVE, R.id.acquisition_button);
        } else {
          contentBinding.acquisitionLink.setVisibility(View.VISIBLE);
          layoutParams.addRule(RelativeLayout.ABOVE, R.id.acquisition_link);
        }
      } else {
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.toc_message);
      }
      // Both acquisition views are hidden only when the flow is hidden; with the flow visible,
      // this method only turns one of them on.
      if (!viewModel.flowVisible.get()) {
        contentBinding.acquisitionButton.setVisibility(View.GONE);
        contentBinding.acquisitionLink.setVisibility(View.GONE);
      }
      // Setting the params again makes the container lay out with the new rules.
      contentBinding.upperContainer.setLayoutParams(layoutParams);
    }
  }

  /**
   * Only IllegalStateException is caught and logged; any other exception propagates.
   */
  public final void runSafely(Runnable runnable) {
    try {
      runnable.run();
    } catch (IllegalStateException exception) {
      Logger.error(TAG, exception.getMessage(), exception);
    }
  }

  // Moves the scene root's padding onto the currently shown scene content.
  public final void resetRootPadding() {
    // A root padded 0,72,0,144 ends with zero padding, and its first child is padded 0,72,0,144.
    contentPadding =
        new Rect(rootBinding.sceneRoot.getPaddingLeft(), rootBinding.sceneRoot.getPaddingTop(),
            rootBinding.sceneRoot.getPaddingRight(), rootBinding.sceneRoot.getPaddingBottom());
    rootBinding.sceneRoot.setPadding(0, 0, 0, 0);
    // getChildAt(0) returns null when no scene has been entered into the root.
    ViewGroup contentView = (ViewGroup) rootBinding.sceneRoot.getChildAt(0);
    if (contentView != null && contentPadding != null) {
      contentView.setPadding(contentPadding.left, contentPadding.top,
          contentPadding.right, contentPadding.bottom);
    }
    // Turned off so the root does not take the system insets as padding again after it was
    // cleared.
    rootBinding.sceneRoot.setFitsSystemWindows(false);
  }

  @ActivitySingleton
  public interface InjectionComponent extends Injector<StartActivity> {
  }
}
