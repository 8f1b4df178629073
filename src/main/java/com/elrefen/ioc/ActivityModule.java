package com.elrefen.ioc;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

/**
 * The bindings of one activity: the activity itself, its context and its fragment manager.
 */
@Module
public class ActivityModule {

  public final Activity activity;

  public ActivityModule(Activity activity) {
    this.activity = activity;
  }

  @Provides
  @ForActivity
  public Activity provideActivity() {
    return activity;
  }

  @Provides
  @ForActivity
  public Context provideActivityContext() {
    return activity;
  }

  /** The activity must be a FragmentActivity (all the app's activities are). */
  @Provides
  @ForActivity
  public FragmentManager provideSupportFragmentManager() {
    return ((FragmentActivity) activity).getSupportFragmentManager();
  }

  @Provides
  public LayoutInflater provideLayoutInflater() {
    return activity.getLayoutInflater();
  }
}
