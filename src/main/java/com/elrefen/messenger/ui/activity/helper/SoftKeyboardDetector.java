package com.elrefen.messenger.ui.activity.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;

import com.elrefen.core.util.ResourceProvider;

import javax.inject.Inject;

/**
 * Tells whether the soft keyboard covers the screen: the root view's visible frame shrinks by the
 * keyboard's height. The last height seen is kept in the preferences, and the listener hears of
 * every change.
 */
public class SoftKeyboardDetector implements ViewTreeObserver.OnGlobalLayoutListener {

  private static final String KEYBOARD_HEIGHT_KEY = "soft_keyboard_height";
  /** Below this share of the root's height, a shrunk frame is taken for system bars, not a keyboard. */
  private static final float KEYBOARD_MIN_SCREEN_SHARE = 0.15f;

  public interface Listener {
    default void onKeyboardShown(boolean fromResume) {
    }

    default void onKeyboardHidden(boolean fromResume) {
    }

    default void onKeyboardVisibilityChanged(boolean keyboardVisible) {
    }

    default void onKeyboardHeightChanged(int keyboardHeightPx) {
    }
  }

  private final SharedPreferences sharedPreferences;
  private final ResourceProvider resourceProvider;
  private Activity activity;
  private View rootView;
  private Listener listener;
  private boolean keyboardVisible = false;

  @Inject
  public SoftKeyboardDetector(SharedPreferences sharedPreferences, ResourceProvider resourceProvider) {
    this.sharedPreferences = sharedPreferences;
    this.resourceProvider = resourceProvider;
  }

  /** Inflates the layout and watches it; the caller sets the returned view as content. */
  public View wrapLayout(Activity activity, @LayoutRes int layoutRes) {
    View view = activity.getLayoutInflater().inflate(layoutRes, null);
    attach(activity, view);
    return view;
  }

  public void attach(Activity activity, View rootView) {
    this.activity = activity;
    this.rootView = rootView;
    rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public boolean isKeyboardVisible() {
    return keyboardVisible;
  }

  /** The last keyboard height seen, in pixels (0 before the keyboard was ever shown). */
  public int getKeyboardHeight() {
    return sharedPreferences.getInt(KEYBOARD_HEIGHT_KEY, 0);
  }

  public void hideKeyboard() {
    if (activity == null) {
      return;
    }
    View focus = activity.getCurrentFocus();
    View tokenView = focus != null ? focus : rootView;
    if (tokenView != null) {
      InputMethodManager inputMethodManager =
          (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      inputMethodManager.hideSoftInputFromWindow(tokenView.getWindowToken(), 0);
    }
  }

  @Override public void onGlobalLayout() {
    Rect visibleFrame = new Rect();
    rootView.getWindowVisibleDisplayFrame(visibleFrame);
    int screenHeight = rootView.getRootView().getHeight();
    int covered = screenHeight - visibleFrame.bottom;
    boolean visible = covered > screenHeight * KEYBOARD_MIN_SCREEN_SHARE;
    if (visible && covered != getKeyboardHeight()) {
      sharedPreferences.edit().putInt(KEYBOARD_HEIGHT_KEY, covered).apply();
      if (listener != null) {
        listener.onKeyboardHeightChanged(covered);
      }
    }
    if (visible != keyboardVisible) {
      keyboardVisible = visible;
      if (listener != null) {
        listener.onKeyboardVisibilityChanged(visible);
        if (visible) {
          listener.onKeyboardShown(false);
        } else {
          listener.onKeyboardHidden(false);
        }
      }
    }
  }
}
