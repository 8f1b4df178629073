/*
 * Base for settings screens built on the preference library. It reports save failures as error
 * snackbars, some with a retry that reruns the caller's Runnable, and it finishes the host
 * activity with RESULT_OK on success. It also builds the preference list with the app's divider
 * decoration. Each snackbar and the success path check isAdded first, so calls that arrive after
 * the fragment is detached do nothing.
 */
package com.elrefen.messenger.core.preferences;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceRecyclerViewAccessibilityDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.elrefen.commons.ui.provider.ActionBarProvider;
import com.elrefen.ioc.IoCPreferenceFragment;
import com.elrefen.messenger.R;
import com.elrefen.messenger.settingsdetail.ui.SettingsDividerDecoration;
import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.ui.feedback.FeedbackProvider;

import javax.inject.Inject;

public abstract class BasePreferenceFragment extends IoCPreferenceFragment implements PreferencesView {

  @Inject public FeedbackProvider feedbackProvider;
  @Inject public ActionBarProvider actionBarProvider;
  @Inject public ScreenTransitionController screenTransitionController;

  @Override
  public void setListDivider(Drawable divider) {
    // The app's own divider is always used, whatever is passed in
    divider = getResources().getDrawable(R.drawable.generic_divider);
    super.setDivider(divider);
  }

  public void showNoConnectionError(final Runnable runnable) {
    // Tapping retry runs the caller's Runnable; nothing retries on its own.
    if (isAdded()) {
      feedbackProvider.snackbarForView(getView(),
          R.string.error_settings_cannot_save_no_connection)
          .setAction(R.string.settings_retry, view -> runnable.run())
          .buildError();
    }
  }

  public void setActionBarTitle(int titleId) {
    // Without an action bar the title is left unchanged.
    Optional<ActionBar> actionBarOptional = actionBarProvider.findActionBar(getActivity());
    if (actionBarOptional.isPresent()) {
      actionBarOptional.get().setTitle(titleId);
    }
  }

  public void onSuccess() {
    if (isAdded()) {
      // The result is set before finish so the caller receives RESULT_OK.
      getActivity().setResult(Activity.RESULT_OK);
      getActivity().finish();
    }
  }

  /**
   * The generic error text may need up to three lines. As with the offline error, nothing is shown
   * if the fragment is not added.
   */
  public void setRetryAction(final Runnable runnable) {
    if (isAdded()) {
      feedbackProvider.snackbarForView(getView(), R.string.error_settings_cannot_save_generic_error)
          .setAction(R.string.settings_retry, view -> runnable.run())
          .setMaxLines(3)
          .buildError();
    }
  }

  /**
   * The generic error, without a retry action. As above, nothing is shown if the fragment is not
   * added.
   */
  public void showGenericError() {
    if (isAdded()) {
      feedbackProvider.snackbarForView(getView(), R.string.error_settings_cannot_save_generic_error)
          .setMaxLines(3)
          .buildError();
    }
  }

  /**
   * Empty: this base adds no preferences, so subclasses supply them.
   */
  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
  }

  public void showDialog(DialogFragment dialogFragment, String tag) {
    // A null dialog is ignored.
    if (dialogFragment == null) {
      return;
    }
    // Request code 0; the dialog can reach back to this fragment through getTargetFragment.
    dialogFragment.setTargetFragment(this, 0);
    dialogFragment.show(getFragmentManager(), tag);
  }

  @Override
  public RecyclerView onCreateRecyclerView(LayoutInflater inflater, ViewGroup parent,
                                           Bundle savedInstanceState) {
    RecyclerView recyclerView = null;
    // On automotive devices, a recycler view already in the parent is reused as it is. If none is
    // found there, or on any other device, the library's default one is inflated and given a
    // layout manager and an accessibility delegate.
    if(getPreferenceManager().getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
      recyclerView = parent.findViewById(
          androidx.preference.R.id.recycler_view);
    }
    if (recyclerView == null) {
      recyclerView = (RecyclerView) inflater
          .inflate(androidx.preference.R.layout.preference_recyclerview, parent, false);
      recyclerView.setLayoutManager(onCreateLayoutManager());
      recyclerView.setAccessibilityDelegateCompat(
          new PreferenceRecyclerViewAccessibilityDelegate(recyclerView));
    }
    // Both paths get the settings divider decoration; a null item animator turns off item change
    // animations.
    recyclerView.addItemDecoration(new SettingsDividerDecoration(getActivity()));
    recyclerView.setItemAnimator(null);

    return recyclerView;
  }
}
