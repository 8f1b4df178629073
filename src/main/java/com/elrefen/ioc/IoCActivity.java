/*
 * Base activity that builds its injector on the first onCreate from the app injection component,
 * injects itself, then applies the injected theme before calling super.onCreate.
 */
package com.elrefen.ioc;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elrefen.ui.theme.domain.ApplyActivityTheme;

import javax.inject.Inject;

public abstract class IoCActivity extends AppCompatActivity {

  @Inject
  public ApplyActivityTheme activityTheme;
  public abstract Injector<? extends IoCActivity> createInjector(AppInjectionComponent appInjectionComponent);

  public Injector injector;

  /**
   * Casts the injector to the requested type, throwing ClassCastException if it is not one.
   */
  public <T> T injectorOfType(Class<T> type) {
    return type.cast(injector);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    if (injector == null) {
      injector = createInjector(MediaSessionCompat.getAppInjectionComponent(this));
    }
    injector.inject(this);
    activityTheme.apply();
    super.onCreate(savedInstanceState);
  }

}
