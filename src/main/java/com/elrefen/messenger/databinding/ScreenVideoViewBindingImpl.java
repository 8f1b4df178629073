/*
 * Drives the video player screen from VideoPlayerViewModel through one dirty bit. The bit is
 * shared by setViewModel, invalidateAll and whole-object changes of the six registered
 * observables. Each pass re-registers the current model's observables, rewrites the bound views,
 * reinstalls the two click listeners and then runs the included toolbar binding. The toolbar
 * binding is invalidated, checked for pending work and given the lifecycle owner together with
 * this one.
 */
package com.elrefen.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrefen.commons.ui.databind.VisibilityBindingAdapter;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.viewmodels.VideoPlayerViewModel;

/**
 * Binds screen_video_view: the time texts, the seek bar's duration and progress, the controls'
 * visibility and the play button's playing state follow the view model; a tap on the video toggles
 * the controls and the play button toggles playback. Any change rebinds all of them.
 */
public class ScreenVideoViewBindingImpl extends ScreenVideoViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The included toolbar sits in the root (slot 0) and is stored in slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"action_bar_material_animation_bindable"},
        new int[] {7},
        new int[] {com.elrefen.messenger.R.layout.action_bar_material_animation_bindable});
    sViewsWithIds = null;
  }
  /**
   * Kept in this class rather than the base class, and assigned in the constructor from slots 2,
   * 3, 4 and 6.
   */
  @NonNull
  public final LinearLayout controls;
  @NonNull
  public final ImageButton playButton;
  @NonNull
  public final TextView currentTime;
  @NonNull
  public final TextView totalDuration;

  public long mDirtyFlags = 0xffffffffffffffffL;

  public ScreenVideoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 the root, 1 the video container, 2 the controls, 3 the play button, 4 the
    // current time, 5 the seek bar, 6 the total duration and 7 the toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ScreenVideoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six observed slots: 0 current time, 1 total duration, 2 duration, 3 progress, 4 controls
    // visible, 5 playing.
    super(bindingComponent, root, 6
        , (ActionBarMaterialAnimationBindableBinding) bindings[7]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.SeekBar) bindings[5]);
    // super has already set the base-class fields, so their tags are cleared through them.
    this.videoContainer.setTag(null);
    this.seekBar.setTag(null);
    ((View) bindings[0]).setTag(null);
    this.controls = (LinearLayout) bindings[2];
    this.controls.setTag(null);
    this.playButton = (ImageButton) bindings[3];
    this.playButton.setTag(null);
    this.currentTime = (TextView) bindings[4];
    this.currentTime.setTag(null);
    this.totalDuration = (TextView) bindings[6];
    this.totalDuration.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resets to the one bit in use; the toolbar keeps its own flags, so it is invalidated below.
      mDirtyFlags = 0x1L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work exists if either this binding or the toolbar binding has some left.
    return toolbarInclude.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included toolbar observes with the same lifecycle owner.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 1 is the view model, and any other id is refused.
    if (1 == variableId) {
      setViewModel((VideoPlayerViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable VideoPlayerViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announces this binding's own bindable property 1 before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0, a whole-observable change, counts. For example, a progress change marks the
    // binding dirty, and the next pass rewrites all six values.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change during the pass causes one more.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final VideoPlayerViewModel viewModel = mViewModel;
    if (dirtyFlags != 0) {
      ObservableField<String> currentTimeText = viewModel != null ? viewModel.getCurrentTimeText() : null;
      ObservableField<String> totalDurationText = viewModel != null ? viewModel.getTotalDurationText() : null;
      ObservableInt duration = viewModel != null ? viewModel.getDuration() : null;
      ObservableInt progress = viewModel != null ? viewModel.getProgress() : null;
      ObservableBoolean controlsVisible = viewModel != null ? viewModel.getControlsVisible() : null;
      ObservableBoolean playing = viewModel != null ? viewModel.getPlaying() : null;
      // A null model unregisters all six slots, so the old model's changes stop reaching this
      // binding.
      updateRegistration(0, currentTimeText);
      updateRegistration(1, totalDurationText);
      updateRegistration(2, duration);
      updateRegistration(3, progress);
      updateRegistration(4, controlsVisible);
      updateRegistration(5, playing);
      currentTime.setText(currentTimeText != null ? currentTimeText.get() : null);
      totalDuration.setText(totalDurationText != null ? totalDurationText.get() : null);
      // Max is set before progress because SeekBar clamps progress to max; for example, progress
      // 90 against an old max of 50 would become 50. With no model, both are 0.
      seekBar.setMax(duration != null ? duration.get() : 0);
      seekBar.setProgress(progress != null ? progress.get() : 0);
      VisibilityBindingAdapter.setVisible(controls, controlsVisible != null && controlsVisible.get());
      // Playback state is shown only as the play button's selected state.
      playButton.setSelected(playing != null && playing.get());
      // Installed on every pass rather than in the constructor, so there are no listeners before
      // the first pass. They read mViewModel at tap time and do nothing without a model.
      videoContainer.setOnClickListener(view -> {
        if (mViewModel != null) {
          mViewModel.toggleControls();
        }
      });
      playButton.setOnClickListener(view -> {
        if (mViewModel != null) {
          mViewModel.togglePlayback();
        }
      });
    }
    // Runs the toolbar binding's pending work in the same pass, even when this binding was clean.
    executeBindingsOn(toolbarInclude);
  }
}
