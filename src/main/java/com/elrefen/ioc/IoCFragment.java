/*
 * Base fragment that injects its members once an activity is available, tracks saved state, and
 * forwards activity and permission results to its child fragments. Injection runs from onAttach
 * and onActivityCreated; the first call with a non-null activity builds the injector and later
 * calls skip. stateSaved is set in onSaveInstanceState and cleared on create, view creation,
 * activity results and resume, and isStateNotSaved reports its inverse. viewDestroyed is set in
 * onDestroyView.
 */
package com.elrefen.ioc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elrefen.deferred.context.SaveInstanceStateQueryable;

import java.util.List;

public abstract class IoCFragment extends Fragment implements SaveInstanceStateQueryable {

  public abstract Injector<? extends IoCFragment> createInjector(IoCActivity ioCActivity);

  public Injector injector;
  public boolean stateSaved = false;
  /** Set once the view is destroyed; subclasses clear it when their view is created again. */
  public boolean viewDestroyed;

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
    // Returns no view; subclasses that show content override this.
    stateSaved = false;
    return null;
  }

  @SuppressLint("RestrictedApi")
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    stateSaved = false;
    // Each non-null child fragment receives the same request code, result code and data, so
    // results for requests started by children reach them through this parent.
    FragmentManager fragmentManager = getChildFragmentManager();
    if (fragmentManager != null) {
      List<Fragment> fragments = fragmentManager.getFragments();
      if (fragments != null) {
        for (Fragment fragment : fragments) {
          if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
          }
        }
      }
    }
  }

  @SuppressLint("RestrictedApi")
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull  int[] grantResults) {
    // Permission results are forwarded the same way, skipping null entries in the child list.
    FragmentManager fragmentManager = getChildFragmentManager();
    if (fragmentManager != null) {
      List<Fragment> fragments = fragmentManager.getFragments();
      if (fragments != null) {
        for (Fragment fragment : fragments) {
          if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
          }
        }
      }
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    stateSaved = false;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    stateSaved = true;
  }

  @Override
  public void onResume() {
    super.onResume();
    stateSaved = false;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    viewDestroyed = true;
  }

}
