package com.elrefen.messenger.ui.activity.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.elrefen.core.util.ResourceProvider;

import javax.inject.Inject;

/**
 * Tells a listener when the soft keyboard opens or closes over an attached screen, judging by how
 * much of the window the keyboard covers. The last keyboard height seen is kept in the shared
 * preferences, so screens can size themselves before it opens again.
 */
public class SoftKeyboardDetector {

  public static final String KEY_KEYBOARD_HEIGHT = "soft_keyboard_height";
  /** Covering less than this (in dp) is taken for system bars, not a keyboard. */
  public static final int MIN_KEYBOARD_HEIGHT_DP = 100;

  public interface Listener {
    default void onKeyboardShown(boolean fromResume) {
    }

    default void onKeyboardHidden(boolean fromResume) {
    }

    default void onKeyboardHeightChanged(int height) {
    }

    default void onKeyboardVisibilityChanged(boolean keyboardVisible) {
    }
  }

  public final SharedPreferences sharedPreferences;
  public final ResourceProvider resourceProvider;
  public Listener listener;
  public Activity activity;
  public View root;
  public boolean keyboardVisible = false;
  public int keyboardHeight;

  public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::onLayoutChanged;

  @Inject public SoftKeyboardDetector(SharedPreferences sharedPreferences,
      ResourceProvider resourceProvider) {
    this.sharedPreferences = sharedPreferences;
    this.resourceProvider = resourceProvider;
    this.keyboardHeight = sharedPreferences.getInt(KEY_KEYBOARD_HEIGHT, 0);
  }

  /** Watches the given root view of the activity; a view attached before is let go. */
  public void attach(Activity activity, View root) {
    detach();
    this.activity = activity;
    this.root = root;
    root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
  }

  public void detach() {
    if (root != null) {
      root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
      root = null;
    }
  }

  /**
   * Inflates the layout inside a full-size container that this detector watches, and gives the
   * container to be set as the activity's content view.
   */
  public View wrapContentView(Activity activity, @LayoutRes int layoutResId) {
    FrameLayout container = new FrameLayout(activity);
    LayoutInflater.from(activity).inflate(layoutResId, container, true);
    attach(activity, container);
    return container;
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public boolean isKeyboardVisible() {
    return keyboardVisible;
  }

  public int getKeyboardHeight() {
    return keyboardHeight;
  }

  public void hideKeyboard() {
    if (activity == null) {
      return;
    }
    View focus = activity.getCurrentFocus();
    View target = focus != null ? focus : root;
    if (target != null) {
      InputMethodManager manager =
          (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      manager.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }
  }

  /** Hides the keyboard opened for the given view. */
  public void hideKeyboard(View view) {
    InputMethodManager manager =
        (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  /** Runs the action after the watched root's pending layout (at once when nothing is watched). */
  public void post(Runnable action) {
    if (root != null) {
      root.post(action);
    } else {
      action.run();
    }
  }

  public final void onLayoutChanged() {
    if (root == null) {
      return;
    }
    Rect visible = new Rect();
    root.getWindowVisibleDisplayFrame(visible);
    int covered = root.getRootView().getHeight() - visible.bottom;
    float density = resourceProvider.getContext().getResources().getDisplayMetrics().density;
    boolean visibleNow = covered > MIN_KEYBOARD_HEIGHT_DP * density;
    if (visibleNow && covered != keyboardHeight) {
      keyboardHeight = covered;
      sharedPreferences.edit().putInt(KEY_KEYBOARD_HEIGHT, covered).apply();
      if (listener != null) {
        listener.onKeyboardHeightChanged(covered);
      }
    }
    if (visibleNow != keyboardVisible) {
      keyboardVisible = visibleNow;
      if (listener != null) {
        if (visibleNow) {
          listener.onKeyboardShown(false);
        } else {
          listener.onKeyboardHidden(false);
        }
        listener.onKeyboardVisibilityChanged(visibleNow);
      }
    }
  }
}
