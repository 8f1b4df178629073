/*
 * Base dialog fragment that injects its members once an activity is available and tracks whether
 * its state has been saved. Injection runs from both onAttach and onActivityCreated; the first
 * call with a non-null activity builds the injector, and the null check turns later calls into
 * no-ops. stateSaved turns true in onSaveInstanceState and back to false on create, view creation,
 * activity results and resume, and isStateNotSaved reports its inverse.
 */
package com.elrefen.ioc;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elrefen.deferred.context.SaveInstanceStateQueryable;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public abstract class IoCDialogFragment extends DialogFragment implements SaveInstanceStateQueryable {

  public abstract Injector<? extends IoCDialogFragment> createInjector(IoCActivity ioCActivity);

  public Injector injector;
  public boolean stateSaved = false;

  @Override
  public boolean isStateNotSaved() {
    return !stateSaved;
  }

  public final void injectMembers() {
    if (injector == null && getActivity() != null) {
      // The host activity must be an IoCActivity, or this cast throws ClassCastException.
      injector = createInjector((IoCActivity) getActivity());
      injector.inject(this);
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    injectMembers();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    injectMembers();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    stateSaved = false;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    stateSaved = false;
    // Returning null gives the dialog no content view of its own; subclasses override this to
    // supply one.
    return null;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    stateSaved = false;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    stateSaved = false;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    stateSaved = true;
  }

  @Override
  public void onResume() {
    super.onResume();
    stateSaved = false;
  }

}
