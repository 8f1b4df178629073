/*
 * Hosts a single PhotoFragment for the photo described by photoData, which
 * PhotoViewActivity$$ExtraInjector fills from the 'extra_data' extra. onCreate sets up the toolbar
 * as the action bar. On a fresh start it creates a PhotoViewFragment seeded with photoData; on
 * re-creation it picks up the fragment the fragment manager restored. InjectionComponent also acts
 * as PhotoViewFragment's component provider, so the fragment obtains its injector through this
 * activity.
 */
package com.elrefen.messenger.albums.ui;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;

public class PhotoViewActivity extends BaseActivity {

  public OpenPhotoViewActionData photoData;

  public FragmentManager fragmentManager;

  public PhotoFragment photoFragment;

  @Override
  public Injector<PhotoViewActivity> createInjector(AppInjectionComponent appInjectionComponent) {
    // Assumes the app-wide component is an ApplicationInjectionComponent; the subcomponent gets a
    // module built around this activity.
    ApplicationInjectionComponent applicationInjectionComponent = (ApplicationInjectionComponent) appInjectionComponent;
    return applicationInjectionComponent.photoViewInjectionComponent(new AppActivityModule(this));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.screen_photo_view);

    setSupportActionBar((Toolbar) findViewById(R.id.action_bar));
    if (getSupportActionBar() != null) {
      enableHomeUp();
    }

    fragmentManager = getSupportFragmentManager();

    if (savedInstanceState != null) {
      // The restored fragment reloads its photoData from its own saved state, so photoData is not
      // set again here.
      photoFragment = (PhotoFragment) fragmentManager.findFragmentById(R.id.fragment_photo);
    } else {
      photoFragment = new PhotoViewFragment();
      photoFragment.setPhotoData(photoData);
      FragmentTransaction ft = fragmentManager.beginTransaction();
      // put the photo fragment into its container and commit
      ft.replace(R.id.fragment_photo, photoFragment);
      ft.commit();
    }
  }

  @ActivitySingleton
  public interface InjectionComponent extends Injector<PhotoViewActivity>, PhotoViewFragment.InjectionComponentProvider {
  }
}
