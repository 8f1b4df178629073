/*
 * Preference fragment base that injects its members once an activity is available and rebuilds the
 * library's onCreateView by reading and writing the parent's private members through reflection.
 * The view is inflated with the preference manager's styled context, and the layout and divider
 * settings come from the preferenceFragmentCompatStyle attributes. The created RecyclerView is
 * stored into the parent's list field before the divider is configured. Activity and permission
 * results are forwarded to every child fragment, and onSaveInstanceState stores the preference
 * screen's hierarchy state under the key android:preferences.
 */
package com.elrefen.ioc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.R;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public abstract class IoCPreferenceFragment extends PreferenceFragmentCompat {

  public abstract Injector<? extends IoCPreferenceFragment> createInjector(IoCActivity ioCActivity);

  public Injector injector;

  public final void injectMembers() {
    // One-time injection: the first call with an attached activity builds the injector, and that
    // activity must be an IoCActivity or the cast throws ClassCastException.
    if (injector == null && getActivity() != null) {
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

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The library keeps these members private: its styled context (the preference manager's),
    // the default layout, the divider decoration and the focus request, reached by name.
    final Context styledContext = getPreferenceManager().getContext();
    // Fallback layout used when the style gives no android:layout attribute.
    int layoutResId = R.layout.preference_list_fragment;
    // Read from the parent before the list exists; the decoration is added to the new list below,
    // and the handler later posts the focus request.
    final RecyclerView.ItemDecoration dividerDecoration = libraryField("mDividerDecoration");
    final Handler handler = libraryField("mHandler");
    final Runnable requestFocus = libraryField("mRequestFocus");
    TypedArray styledAttributes = styledContext.obtainStyledAttributes(null,
            R.styleable.PreferenceFragmentCompat, R.attr.preferenceFragmentCompatStyle, 0);

    layoutResId = styledAttributes.getResourceId(R.styleable.PreferenceFragmentCompat_android_layout, layoutResId);

    final Drawable divider = styledAttributes.getDrawable(R.styleable.PreferenceFragmentCompat_android_divider);
    // -1 marks that the style sets no divider height, so setDividerHeight is skipped below and the
    // library's own height stays.
    final int dividerHeight = styledAttributes.getDimensionPixelSize(
            R.styleable.PreferenceFragmentCompat_android_dividerHeight, -1);
    final boolean allowDividerAfterLastItem = styledAttributes.getBoolean(
            R.styleable.PreferenceFragmentCompat_allowDividerAfterLastItem, true);

    // Recycled only after every value is read; the TypedArray must not be used after this.
    styledAttributes.recycle();

    // Inflating through the styled context lets the layout resolve the preference theme's
    // attributes.
    final LayoutInflater themedInflater = inflater.cloneInContext(styledContext);

    final View view = themedInflater.inflate(layoutResId, container, false);

    final View rawListContainer = view.findViewById(android.R.id.list_container);
    // instanceof also rejects a missing view (null), so a layout without list_container fails here
    // as well.
    if (!(rawListContainer instanceof ViewGroup)) {
      throw new RuntimeException("Content has view with id attribute 'android.R.id.list_container'" + " that is not a ViewGroup class");
    }

    final ViewGroup listContainer = (ViewGroup) rawListContainer;

    final RecyclerView listView = onCreateRecyclerView(themedInflater, listContainer, savedInstanceState);
    if (listView == null) {
      throw new RuntimeException("Could not create RecyclerView");
    }
    // Stored in the parent's private list field so the parent's own methods, which read that
    // field, work on this list.
    setLibraryField("mList", listView);
    listView.addItemDecoration(dividerDecoration);
    setDivider(divider);
    if (dividerHeight != -1) {
      setDividerHeight(dividerHeight);
    }
    // The decoration's setter is not public, so it is called by name on the decoration's runtime
    // class.
    callLibraryMethod(dividerDecoration, "setAllowDividerAfterLastItem", allowDividerAfterLastItem);

    // onCreateRecyclerView may already attach the list; adding a view that has a parent throws
    // IllegalStateException, so it is added only when detached.
    if (listView.getParent() == null) {
      listContainer.addView(listView);
    }

    // Posted to the parent's handler, so the focus request runs after this method has returned the
    // view.
    handler.post(requestFocus);


    return view;
  }

  @SuppressLint("RestrictedApi")
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    FragmentManager fragmentManager = getChildFragmentManager();
    if (fragmentManager != null) {
      List<Fragment> fragments = fragmentManager.getFragments();
      if (fragments != null) {
        for (Fragment fragment : fragments) {
          // Every child fragment gets the same request code, result code and data.
          fragment.onActivityResult(requestCode, resultCode, data);
        }
      }
    }
  }

  @SuppressLint("RestrictedApi")
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull  int[] grantResults) {
    for (Fragment fragment : getChildFragmentManager().getFragments()) {
      fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Saved only when a preference screen is set; its hierarchy state is nested in a bundle of its
    // own.
    Preference preference = getPreferenceScreen();
    if (preference != null) {
      Bundle container = new Bundle();
      preference.saveHierarchyState(container);
      outState.putBundle("android:preferences", container);
    }
  }

  @SuppressWarnings("unchecked")
  private <T> T libraryField(String name) {
    try {
      Field field = PreferenceFragmentCompat.class.getDeclaredField(name);
      field.setAccessible(true);
      return (T) field.get(this);
    } catch (ReflectiveOperationException exception) {
      throw new IllegalStateException(exception);
    }
  }

  private void setLibraryField(String name, Object value) {
    try {
      Field field = PreferenceFragmentCompat.class.getDeclaredField(name);
      field.setAccessible(true);
      field.set(this, value);
    } catch (ReflectiveOperationException exception) {
      throw new IllegalStateException(exception);
    }
  }

  private static void callLibraryMethod(Object target, String name, boolean value) {
    try {
      // Finds only a method declared on the target's own class taking one boolean; inherited
      // methods are not found, and failures become an IllegalStateException.
      Method method = target.getClass().getDeclaredMethod(name, boolean.class);
      method.setAccessible(true);
      method.invoke(target, value);
    } catch (ReflectiveOperationException exception) {
      throw new IllegalStateException(exception);
    }
  }
}
