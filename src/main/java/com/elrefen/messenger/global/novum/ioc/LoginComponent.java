/*
 * Dagger subcomponent scoping one login session. It hands out per-screen injection components,
 * each built from an AppActivityModule, plus a credentials migration component and a
 * LoginRepository. Because the repository is @LoginSingleton, each LoginComponent instance exposes
 * a single repository, and a new instance built through Builder gets a new one. LoginSession
 * decides when an instance is built and when it is dropped.
 */
package com.elrefen.messenger.global.novum.ioc;

import com.elrefen.ioc.AppActivityModule;
import com.elrefen.messenger.global.novum.domain.LoginRepository;
import com.elrefen.messenger.global.novum.ui.view.LoginCodeActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginPasswordActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginPhoneActivity;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectActivity;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectProgressActivity;
import com.elrefen.messenger.global.novum.ui.view.SignUpActivity;
import com.elrefen.messenger.global.novum.ui.view.StartActivity;
import com.elrefen.messenger.migration.ioc.CredentialsMigrationComponent;

import dagger.Subcomponent;

@LoginSingleton
@Subcomponent
public interface LoginComponent {

    StartActivity.InjectionComponent startActivityInjector(
            AppActivityModule activityModule
    );

    OpenIdConnectProgressActivity.InjectionComponent openIdConnectProgressInjector(
            AppActivityModule activityModule);

    CredentialsMigrationComponent credentialsMigrationComponent();

    LoginCodeActivity.InjectionComponent loginCodeInjector(
            AppActivityModule appActivityModule);

    OpenIdConnectActivity.InjectionComponent openIdConnectInjector(
            AppActivityModule activityModule);

    LoginLoaderActivity.InjectionComponent loginLoaderInjector(
            AppActivityModule activityModule);

    LoginPhoneActivity.InjectionComponent loginPhoneInjector(
            AppActivityModule appActivityModule);

    LoginPasswordActivity.InjectionComponent loginPasswordInjector(
            AppActivityModule appActivityModule);

    SignUpActivity.InjectionComponent signUpInjector(
            AppActivityModule appActivityModule);

    @LoginSingleton
    LoginRepository loginRepository();

    /**
     * The builder takes no modules, so build() needs nothing beyond what the parent component
     * supplies.
     */
    @Subcomponent.Builder
    interface Builder {
        LoginComponent build();
    }
}
