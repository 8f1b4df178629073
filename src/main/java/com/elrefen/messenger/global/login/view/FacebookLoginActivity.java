/*
 * Runs a Facebook sign-in screen: on first creation it starts the injected FacebookLogin, and
 * activity results go to the injected FacebookCallbacks, which report back through this activity's
 * FacebookCallbacks.Results methods. Outcomes reach the caller through the SocialLoginActivity
 * base, tagged "facebook".
 */
package com.elrefen.messenger.global.login.view;

import android.content.Intent;
import android.os.Bundle;

import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.social.facebook.spec.FacebookCallbacks;
import com.elrefen.social.facebook.spec.FacebookLogin;

import javax.inject.Inject;

public class FacebookLoginActivity extends SocialLoginActivity
    implements FacebookCallbacks.Results, NonAuthenticatedScreen {

  @Inject public FacebookLogin login;
  @Inject public FacebookCallbacks callbacks;

  public FacebookLoginActivity() {
    super("facebook");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only a fresh start launches login, so a recreation with saved state does not start the flow
    // a second time.
    if (savedInstanceState == null) {
      login.login(this);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Every request code, not just Facebook's, is forwarded with this activity as the results
    // receiver, and super is not called.
    callbacks.onActivityResult(requestCode, resultCode, data, this);
  }

  @Override
  public Injector<FacebookLoginActivity> createInjector(AppInjectionComponent component) {
    return ((ApplicationInjectionComponent) component)
        .facebookLoginInjectionComponent(new AppActivityModule(this));
  }

  @ActivitySingleton
  public interface InjectionComponent extends Injector<FacebookLoginActivity> {}
}
