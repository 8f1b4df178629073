/*
 * Checks two generated toolbar bindings against their view models. The progress toolbar shows the
 * title and a determinate progress bar while loading and hides the bar afterwards. The animated
 * toolbar takes its title and fades to zero alpha when hidden. Each test attaches the view model
 * before changing it and reads views only after executePendingBindings, because changes reach the
 * views only when the bindings run.
 */
package com.elrefen.messenger.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModelAnimation;
import com.elrefen.messenger.ui.viewmodel.ToolBarWithProgressViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app shell's data-bound toolbars follow their view models. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ToolBarBindingsTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  /**
   * A ResourceProvider that reads strings and the context from the test activity; both view models
   * are built with it.
   */
  private com.elrefen.core.util.ResourceProvider resources() {
    return new com.elrefen.core.util.ResourceProvider() {
      @Override public String getString(int resId, Object... formatArgs) { return activity.getString(resId, formatArgs); }
      @Override public android.content.Context getContext() { return activity; }
    };
  }

  /**
   * Sets AppTheme before every inflation, as the phone book binding tests also do.
   */
  private View inflate(int layout) {
    activity.setTheme(R.style.AppTheme);
    return LayoutInflater.from(activity).inflate(layout, null);
  }

  @Test public void toolbarWithProgressShowsTitleAndProgressWhileLoading() {
    ActionBarMaterialWithProgressBindableBindingImpl binding = new ActionBarMaterialWithProgressBindableBindingImpl(
        null, inflate(R.layout.action_bar_material_with_progress_bindable));
    ToolBarWithProgressViewModel viewModel = new ToolBarWithProgressViewModel(resources());
    // The view model is attached first, so the later changes mark the binding dirty and
    // executePendingBindings applies them together.
    binding.setViewModel(viewModel);
    viewModel.setTitle("Login");
    viewModel.showProgress(true);
    viewModel.setEnabled(false);
    // With progress shown, enabled off and a value of 40, the bar is visible and determinate at
    // 40, as the three asserts show.
    viewModel.setProgress(40);
    binding.executePendingBindings();

    assertEquals("Login", binding.toolbar.getTitle().toString());
    assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
    assertFalse(binding.progressBar.isIndeterminate());
    assertEquals(40, binding.progressBar.getProgress());

    // Hiding progress and rebinding sets the bar to GONE, not INVISIBLE.
    viewModel.showProgress(false);
    binding.executePendingBindings();
    assertEquals(View.GONE, binding.progressBar.getVisibility());
  }

  @Test public void animatedToolbarTakesTheTitleAndFadesOutWhenHidden() {
    ActionBarMaterialAnimationBindableBindingImpl binding = new ActionBarMaterialAnimationBindableBindingImpl(
        null, inflate(R.layout.action_bar_material_animation_bindable));
    ToolBarViewModelAnimation viewModel = new ToolBarViewModelAnimation(resources());
    binding.setViewModel(viewModel);
    viewModel.setTitle("video.mp4");
    // Hiding starts a fade, so the alpha is only checked after the looper has advanced.
    viewModel.setVisible(false);
    binding.executePendingBindings();
    // Advancing the main looper's clock by one second lets the fade run to its end, so the alpha
    // reads 0 within a 0.001 tolerance.
    org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

    assertEquals("video.mp4", binding.toolbar.getTitle().toString());
    assertEquals(0f, binding.toolbar.getAlpha(), 0.001f);
  }
}
