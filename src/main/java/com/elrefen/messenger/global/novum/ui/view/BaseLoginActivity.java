/*
 * Base class for login screens that share one login session. Each screen's injector is built from
 * the session's LoginComponent, and the session is released when the activity is destroyed.
 */
package com.elrefen.messenger.global.novum.ui.view;

import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.global.novum.ioc.LoginComponent;
import com.elrefen.messenger.global.novum.ioc.LoginSession;

public abstract class BaseLoginActivity extends BaseActivity {

  public LoginSession loginSession;

  @Override
  public Injector<? extends IoCActivity> createInjector(AppInjectionComponent parent) {
    ApplicationInjectionComponent applicationComponent = (ApplicationInjectionComponent) parent;
    loginSession = applicationComponent.loginSession();
    // Each acquire here is paired with the release in onDestroy, so a subclass that overrides
    // onDestroy must still call super.
    return createLoginInjector(loginSession.acquire());
  }

  public abstract Injector<? extends IoCActivity> createLoginInjector(
      LoginComponent loginComponent);

  @Override
  public void onDestroy() {
    loginSession.release();
    super.onDestroy();
  }
}
