/*
 * Runs the sign-in entry screen. It swaps one of four layouts (splash, loading, slide chooser,
 * login form) into a shared container, choosing from the view models' observable flags whenever
 * one of them changes. A looping background video plays through MediaPlayer on the background
 * view's surface texture, with an image used instead when the video is not chosen or fails. Its
 * playback follows the start-enabled snapshot, which is reset in onPause and restored in onResume.
 * After the first layout, padding the container got from the system bars is moved onto each
 * scene's root, and keyboard events resize the login form.
 */
package com.elrefen.messenger.global.login.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.transitionseverywhere.Scene;
import com.transitionseverywhere.TransitionManager;
import com.elrefen.common.ui.SurfaceTextureListenerAdapter;
import com.elrefen.commons.analytics.Screen;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.promise.PromiseHelper;
import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen;
import com.elrefen.commons.ui.databind.OnPropertyChangedCallbackAdapter;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.databinding.ActivityStartBinding;
import com.elrefen.messenger.databinding.ActivityStartChooserBinding;
import com.elrefen.messenger.databinding.ActivityStartLoadingBinding;
import com.elrefen.messenger.databinding.ActivityStartLoginBinding;
import com.elrefen.messenger.global.LoginBackgroundUtils;
import com.elrefen.messenger.global.login.model.SocialLoginResult;
import com.elrefen.messenger.global.login.model.StartScreenSlideItem;
import com.elrefen.messenger.global.login.view.widget.StartScreenSlideFragmentAdapter;
import com.elrefen.messenger.global.login.viewmodel.LoginViewModel;
import com.elrefen.messenger.global.login.viewmodel.StartChooserViewModel;
import com.elrefen.messenger.global.login.viewmodel.StartViewModel;
import com.elrefen.messenger.session.MessengerSession;
import com.elrefen.messenger.transitions.TransitionInflaterCompat;
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;
import com.elrefen.ui.feedback.CustomAnimationsConfig;
import com.elrefen.ui.feedback.FeedbackProvider;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class StartActivity extends BaseActivity implements SoftKeyboardDetector.Listener, NonAuthenticatedScreen {

  private static final String TAG = "StartActivity";
  /**
   * Bundle keys for the pager state and the video flag, which survive activity recreation.
   */
  private static final String KEY_PAGER = "state_key_pager";
  private static final String KEY_VIDEO_LOAD_SUPPORTED = "state_key_video_load_supported";
  /**
   * Intent extra holding a username; on a fresh start its presence opens the login scene with that
   * name filled in.
   */
  private static final String USERNAME = "username";
  private static final String ACTION_RECOVER_ACCOUNT = "com.elrefen.messenger.ACTION_RECOVER_ACCOUNT";

  /**
   * Request code for the social sign-in result; onActivityResult sends only results with this code
   * to the login view model.
   */
  private static final int RC_SIGN_IN = 1;

  @Inject JobDispatcher jobDispatcher;
  @Inject StartViewModel startViewModel;
  @Inject StartChooserViewModel startChooserViewModel;
  @Inject LoginViewModel loginViewModel;
  @Inject SoftKeyboardDetector keyboardDetector;
  @Inject FeedbackProvider feedbackProvider;

  private ActivityStartBinding startBinding;
  private ActivityStartChooserBinding chooserBinding;
  private ActivityStartLoginBinding loginBinding;

  private TransitionManager transitionManager;
  private Scene splashScene;
  private Scene loadingScene;
  private Scene chooserScene;
  private Scene loginScene;
  private Scene currentScene;

  /**
   * Created while the activity is constructed, so it posts to the main thread; used only to delay
   * leaving the splash scene.
   */
  private Handler handler = new Handler();
  /**
   * Container padding captured once on the first global layout; null until then, so scenes bound
   * earlier keep their own padding.
   */
  private Rect savedPadding;

  /**
   * Pager state taken when the chooser scene exits, put back on the next chooser entry and saved
   * across recreation.
   */
  private Parcelable pagerState;
  private MediaPlayer videoPlayer;

  /**
   * Latest release job; it is cancelled before a new one is dispatched and again in onDestroy.
   */
  private Promise<Void, Throwable, Void> releasePromise;
  /**
   * Set true once a player is fully set up; handleVideoError rebuilds the player only while this
   * is true.
   */
  private boolean videoLoadSupported;

  /**
   * Last selected slide index, sent as the previous page when tracking the next page change.
   */
  private int currentPage = 0;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Window window = getWindow();
    // With translucent bars the content draws behind them; removeSystemPadding later moves the
    // resulting inset padding from the container into the scene roots.
    window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

    window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

    // Only a fresh start reads the username extra; a recreated activity instead restores pager
    // state and the video flag.
    if (savedInstanceState == null) {
      if (getIntent().hasExtra(USERNAME)) {
        String username = getIntent().getStringExtra(USERNAME);
        // Setting login requested before any scene is chosen makes updateScene pick the login
        // scene first.
        startViewModel.getLoginRequested().set(true);
        loginViewModel.getUsername().set(username);
      }
    } else {
      pagerState = savedInstanceState.getParcelable(KEY_PAGER);
      videoLoadSupported = savedInstanceState.getBoolean(KEY_VIDEO_LOAD_SUPPORTED, false);
    }

    startBinding = ActivityStartBinding.inflate(getLayoutInflater());
    setContentView(startBinding.getRoot());
    keyboardDetector.attach(this, startBinding.getRoot());
    keyboardDetector.setListener(this);
    startBinding.setViewModel(startViewModel);

    // All four scenes share one container, and each transition leaves the new layout as child 0,
    // which is why bindings read getChildAt(0).
    splashScene = Scene.getSceneForLayout(startBinding.sceneContainer, R.layout.activity_start_splash, this);
    loadingScene = Scene.getSceneForLayout(startBinding.sceneContainer, R.layout.activity_start_loading, this);
    chooserScene = Scene.getSceneForLayout(startBinding.sceneContainer, R.layout.activity_start_chooser, this);
    loginScene = Scene.getSceneForLayout(startBinding.sceneContainer, R.layout.activity_start_login, this);

    // Saving the pager when leaving the chooser lets a later return land on the same slide.
    chooserScene.setExitAction(() -> pagerState = chooserBinding.pager.onSaveInstanceState());
    loginScene.setExitAction(() -> keyboardDetector.hideKeyboard());

    if (CustomAnimationsConfig.animationsEnabled) {
      transitionManager = TransitionInflaterCompat.from(this)
          .inflateTransitionManager(R.anim.transition_manager_start_activity, startBinding.sceneContainer);
    } else {
      transitionManager = new TransitionManager();
    }

    // With start enabled the splash is shown now, and onResume leaves it after a delay; otherwise
    // the computed scene is shown at once.
    if (startViewModel.getStartEnabled().get()) {
      splashScene.enter();
      currentScene = splashScene;
    } else {
      updateScene();
    }

    // One-shot listener: the system padding is known only after the first layout, and the listener
    // removes itself so the capture happens once.
    startBinding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        removeSystemPadding();
        startBinding.rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
      }
    });

    // Exactly one of the two background callbacks is picked; both return Unit so they fit as
    // Kotlin function values.
    LoginBackgroundUtils.INSTANCE.chooseBackground(this::setupVideoBackground, this::showFallbackBackground);

    // Each callback re-reads the current value, so the same handler serves both true and false
    // changes.
    startViewModel.getLoginRequested().addOnPropertyChangedCallback(new OnPropertyChangedCallbackAdapter(this::updateScene));
    startViewModel.getStartEnabledSnapshot().addOnPropertyChangedCallback(new OnPropertyChangedCallbackAdapter(this::toggleVideoPlayback));
    loginViewModel.getLoading().addOnPropertyChangedCallback(new OnPropertyChangedCallbackAdapter(this::updateScene));
    // Whenever feedback visibility changes, loginWithStoredCredentials shows the alert if feedback
    // is now visible.
    loginViewModel.getFeedbackVisible().addOnPropertyChangedCallback(new OnPropertyChangedCallbackAdapter(this::loginWithStoredCredentials));
    loginViewModel.getConnected().addOnPropertyChangedCallback(new OnPropertyChangedCallbackAdapter(this::showNoInternetError));

    // The same action is checked in onNewIntent for an instance that is already running.
    if (ACTION_RECOVER_ACCOUNT.equals(getIntent().getAction())) {
      loginViewModel.openAccountRecovery();
    }
  }

  @Override public void onDestroy() {
    // A final release job is dispatched after the pending one is cancelled; onDestroy does not
    // wait for it.
    PromiseHelper.cancel(releasePromise);
    releaseVideo();
    super.onDestroy();
  }

  @Override public void onNewIntent(Intent intent) {
    // Stored so later getIntent calls see this intent rather than the one that started the
    // activity.
    setIntent(intent);
    if (ACTION_RECOVER_ACCOUNT.equals(intent.getAction())) {
      loginViewModel.openAccountRecovery();
    }
  }

  @Override public void onPause() {
    super.onPause();

    // Clearing the snapshot pauses the video through its callback; onResume restores it and
    // re-registers connectivity.
    startViewModel.resetStartEnabledSnapshot();
    loginViewModel.unregisterConnectivityListener();
  }

  @Override public void onResume() {
    super.onResume();

    startViewModel.restoreStartState();
    loginViewModel.registerConnectivityListener();

    // The splash is left only after a resume, 250 ms scaled by the animation config, via
    // updateScene.
    if (splashScene.equals(currentScene)) {
      handler.postDelayed(this::updateScene, CustomAnimationsConfig.scaleDuration(250L));
    }

    screenTransitionController.navigateToScreen(Screen.START_SCREEN);
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable(KEY_PAGER, pagerState);
    outState.putBoolean(KEY_VIDEO_LOAD_SUPPORTED, videoLoadSupported);
  }

  @Override public void attachBaseContext(Context newBase) {
    // The locale-adjusted context becomes the activity's base, while the session wraps the
    // application context.
    Context baseContext = MessengerSession.sInstance.applyCurrentLocale(newBase);
    MessengerSession.sInstance.wrapContext(newBase.getApplicationContext());
    super.attachBaseContext(baseContext);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == RC_SIGN_IN) {
      loginViewModel.handleSocialLoginResult(SocialLoginResult.fromActivityResult(resultCode, data));
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override public Injector<StartActivity> createInjector(AppInjectionComponent component) {
    return ((ApplicationInjectionComponent) component).startInjectionComponent(new AppActivityModule(this));
  }

  @Override public void onBackPressed() {
    // Back is handed to the view model and super is not called, so the activity is not finished
    // here.
    startViewModel.onBack();
  }

  /**
   * Priority is loading, then login requested, then chooser; for example, loading true with login
   * requested true shows the loading scene. Loading is re-entered on every call, while login and
   * chooser return early if already current.
   */
  private void updateScene() {
    if (loginViewModel.getLoading().get()) {
      transitionManager.transitionTo(loadingScene);
      ActivityStartLoadingBinding binding = ActivityStartLoadingBinding.bind(startBinding.sceneContainer.getChildAt(0));
      applySavedPadding(binding.rootLayout);
      currentScene = loadingScene;
    } else if (startViewModel.getLoginRequested().get()) {
      if (loginScene.equals(currentScene)) {
        return;
      }
      transitionManager.transitionTo(loginScene);
      loginBinding = ActivityStartLoginBinding.bind(startBinding.sceneContainer.getChildAt(0));
      loginBinding.setStartViewModel(startViewModel);
      loginBinding.setLoginViewModel(loginViewModel);
      applySavedPadding(loginBinding.scrollView);
      // Drops every fragment held by the support manager, such as the slide fragments the chooser
      // added, using a commit that is allowed after state has been saved.
      List<Fragment> fragments = getSupportFragmentManager().getFragments();
      if (fragments != null && fragments.size() != 0) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
          if (fragment != null) {
            fragmentTransaction.remove(fragment);
          }
        }
        fragmentTransaction.commitAllowingStateLoss();
      }
      // Applies the current keyboard state to the freshly bound login layout.
      adjustForKeyboard();
      currentScene = loginScene;
    } else {
      if (chooserScene.equals(currentScene)) {
        return;
      }
      transitionManager.transitionTo(chooserScene);
      chooserBinding = ActivityStartChooserBinding.bind(startBinding.sceneContainer.getChildAt(0));
      chooserBinding.setViewModel(startViewModel);
      chooserBinding.setChooserViewModel(startChooserViewModel);
      applySavedPadding(chooserBinding.rootLayout);

      List<StartScreenSlideItem> slides = startChooserViewModel.getSlides();
      // Restoring before setAdapter lets the pager open on the saved page once the adapter
      // arrives.
      if (pagerState != null) {
        chooserBinding.pager.onRestoreInstanceState(pagerState);
      }
      chooserBinding.pager.setAdapter(new StartScreenSlideFragmentAdapter(getSupportFragmentManager(), slides));
      chooserBinding.pagerIndicator.setViewPager(chooserBinding.pager);
      chooserBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        @Override public void onPageSelected(int position) {
          // Sends old and new index, e.g. a swipe from slide 0 to 1 sends (0, 1), then remembers
          // 1.
          startViewModel.trackEvent(currentPage, position);
          currentPage = position;
        }
        @Override public void onPageScrollStateChanged(int state) {}
      });
      currentScene = chooserScene;
    }
  }

  /**
   * Does nothing until a player exists; player state errors are logged rather than thrown.
   */
  private void toggleVideoPlayback() {
    if (videoPlayer == null) {
      return;
    }

    if (startViewModel.getStartEnabledSnapshot().get()) {
      try {
        videoPlayer.start();
      } catch (IllegalStateException e) {
        Logger.error(TAG, e.getMessage(), e);
      }
    } else {
      // Stays false if isPlaying throws, so no pause is attempted then.
      boolean videoIsPlaying = false;
      try {
        videoIsPlaying = videoPlayer.isPlaying();
      } catch (Exception e) {
        Logger.error(TAG, e.getMessage(), e);
      }
      if (videoIsPlaying) {
        try {
          videoPlayer.pause();
        } catch (IllegalStateException e) {
          Logger.error(TAG, e.getMessage(), e);
        }
      }
    }
  }

  private void refreshKeyboardLayout() {
    if (startViewModel.getLoginRequested().get()) {
      adjustForKeyboard();
    }
  }

  /**
   * Reads loginBinding, so it needs the login scene to be bound. With the keyboard up, the logo
   * and social panel are hidden and the form scrolls so the username field's bottom edge is at the
   * top.
   */
  private void adjustForKeyboard() {
    if (keyboardDetector.isKeyboardVisible()) {
      loginBinding.headerLogo.setVisibility(View.GONE);
      loginBinding.socialPanel.setVisibility(View.GONE);
      loginBinding.socialPanelSeparator.setVisibility(View.GONE);

      loginBinding.scrollView.scrollTo(0, loginBinding.usernameLayout.getBottom());
    } else {
      loginBinding.headerLogo.setVisibility(View.VISIBLE);
      loginBinding.socialPanel.setVisibility(View.VISIBLE);
      loginBinding.socialPanelSeparator.setVisibility(View.VISIBLE);
    }
  }

  private void loginWithStoredCredentials() {
    if (loginViewModel.getFeedbackVisible().get()) {
      showAlertDialog(loginViewModel.getFeedbackTitle().get(), loginViewModel.getFeedbackMessage().get(), false);
    }
  }

  private void showNoInternetError() {
    if (!loginViewModel.getConnected().get()) {
      feedbackProvider.makeToast(R.string.error_login_no_internet_connection, Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Hides the video view and shows the drawable named login_background, looked up by name; null is
   * returned in place of Unit.
   */
  private Unit showFallbackBackground() {
    startBinding.backgroundVideoView.setVisibility(View.GONE);
    startBinding.backgroundView.setImageResource(getResources().getIdentifier("login_background", "drawable", getPackageName()));
    return null;
  }

  /**
   * Shows a placeholder until a surface is ready, then builds the player only after any previous
   * player's release job completes.
   */
  private Unit setupVideoBackground() {
    LoginBackgroundUtils.INSTANCE.showPlaceholder(this, startBinding.backgroundView);
    startBinding.backgroundVideoView.setSurfaceTextureListener(new SurfaceTextureListenerAdapter() {
      @Override public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        releaseVideo().done((Done.UI<Void>) aVoid -> {
          Surface surface = new Surface(surfaceTexture);
          try {
            // MediaPlayer.create returns null when the resource cannot be prepared, which is
            // handled as a failed load below.
            videoPlayer = MediaPlayer.create(StartActivity.this, getResources().getIdentifier("login_background", "raw", getPackageName()));
            if (videoPlayer == null) {
              videoLoadSupported = false;
              // With the flag false, handleVideoError hides the video view instead of retrying.
              handleVideoError(surfaceTexture, width, height, -1, -1);
              return;
            }
            try {
              videoPlayer.setSurface(surface);
            } catch (IllegalArgumentException e) {
              videoLoadSupported = false;
              handleVideoError(surfaceTexture, width, height, -1, -1);
              return;
            }
            videoPlayer.setLooping(true);
            try {
              videoPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            } catch (Exception e) {
              Logger.error(TAG, e.getMessage(), e);
            }
            // Marked loaded before playback starts, so a later runtime error may trigger a
            // rebuild.
            videoLoadSupported = true;
            toggleVideoPlayback();
            // Returning true marks the error as handled, so MediaPlayer does not go on to call a
            // completion listener.
            videoPlayer.setOnErrorListener((mp, what, extra) -> {
              handleVideoError(surfaceTexture, width, height, what, extra);
              return true;
            });
          } finally {
            // Runs on every path, including the early returns after a failed create or setSurface.
            surface.release();
          }
        });
      }

      // Retries once if the video had already loaded; otherwise hides the video view.
      private boolean handleVideoError(SurfaceTexture surfaceTexture, int width, int height, int what, int extra) {
        // E.g. an error with MEDIA_ERROR_SERVER_DIED after a good load clears the flag and
        // rebuilds; an error with MEDIA_ERROR_UNKNOWN, or any error while the flag is false, hides
        // the view.
        if (videoLoadSupported && what != MediaPlayer.MEDIA_ERROR_UNKNOWN) {
          videoLoadSupported = false;
          onSurfaceTextureAvailable(surfaceTexture, width, height);
        } else {
          startBinding.backgroundVideoView.setVisibility(View.GONE);
        }
        return true;
      }
    });
    return null;
  }

  /**
   * The job reads the player field when it runs, not when dispatched, then stops and releases it
   * on the dispatcher's thread.
   */
  private Promise<Void, Throwable, Void> releaseVideo() {
    PromiseHelper.cancel(releasePromise);
    releasePromise = jobDispatcher.dispatch(() -> {
      MediaPlayer player = videoPlayer;
      if (player != null) {
        try {
          player.stop();
        } catch (IllegalStateException e) {
          Logger.error(TAG, e.getMessage(), e);
        }
        player.release();
      }
    });
    return releasePromise;
  }

  /**
   * Does nothing if the root is null or no padding has been captured yet.
   */
  private void applySavedPadding(ViewGroup root) {
    if (root != null && savedPadding != null) {
      root.setPadding(savedPadding.left, savedPadding.top, savedPadding.right, savedPadding.bottom);
    }
  }

  /**
   * Copies the container's padding, clears it, and applies it to the scene already showing;
   * fitsSystemWindows is turned off so the container is not padded again.
   */
  private void removeSystemPadding() {
    savedPadding = new Rect(
            startBinding.sceneContainer.getPaddingLeft(),
            startBinding.sceneContainer.getPaddingTop(),
            startBinding.sceneContainer.getPaddingRight(),
            startBinding.sceneContainer.getPaddingBottom());
    startBinding.sceneContainer.setPadding(0, 0, 0, 0);
    applySavedPadding((ViewGroup) startBinding.sceneContainer.getChildAt(0));
    startBinding.sceneContainer.setFitsSystemWindows(false);
  }

  /**
   * All three keyboard events re-run the layout, which refreshKeyboardLayout limits to when login
   * is requested.
   */
  @Override public void onKeyboardShown(boolean fromResume) {
    refreshKeyboardLayout();
  }

  @Override public void onKeyboardHidden(boolean fromResume) {
    refreshKeyboardLayout();
  }

  @Override public void onKeyboardHeightChanged(int height) {
    refreshKeyboardLayout();
  }

  /**
   * Activity-scoped component through which createInjector's startInjectionComponent supplies this
   * activity's fields.
   */
  @ActivitySingleton
  public interface InjectionComponent extends Injector<StartActivity> {}

}
