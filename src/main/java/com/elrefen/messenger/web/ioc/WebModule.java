/*
 * Dagger module for the web screens. Two methods build objects directly: the URL-opening intent
 * provider, given the three activity classes it can target, and the user-agent decorator factory.
 * The other three methods bind an interface to its injected implementation by returning the
 * argument unchanged. The generated factories that follow call these methods and reject a null
 * result.
 */
package com.elrefen.messenger.web.ioc;

import android.content.Context;

import com.elrefen.commons.mapper.Mapper;
import com.elrefen.core.adapter.web.GetWebConfigurationAdapter;
import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.messenger.ui.activity.WebViewNonAuthenticatedActivity;
import com.elrefen.messenger.web.mapper.GetSecureSessionResponseToWebCookiesMapper;
import com.elrefen.web.UserAgentDecoratorFactory;
import com.elrefen.web.adapter.GetWebConfiguration;
import com.elrefen.web.domain.WebCookies;
import com.elrefen.web.ioc.RefreshNavigationInteractor;
import com.elrefen.web.usecase.OpenUrlIntentProvider;
import com.elrefen.web.usecase.RefreshNavigation;

import dagger.Module;
import dagger.Provides;

@Module
public class WebModule {

  /**
   * The application-scoped context is passed along with the authenticated web view, the
   * non-authenticated web view and the main activity classes.
   */
  @Provides
  public OpenUrlIntentProvider provideOpenUrlIntent(@ForApplication Context context) {
    return new OpenUrlIntentProvider(context, WebViewActivity.class,
        WebViewNonAuthenticatedActivity.class, MainActivity.class);
  }

  @Provides
  public UserAgentDecoratorFactory provideUserAgentDecoratorFactory(
      @ForApplication Context context) {
    return new UserAgentDecoratorFactory("", "ExampleBrand");
  }

  /**
   * Returning the injected mapper makes it the binding for the Mapper from session response to web
   * cookies.
   */
  @Provides
  public Mapper<GetSecureSessionResponse, WebCookies> provideCookiesMapper(
      GetSecureSessionResponseToWebCookiesMapper mapper
  ) {
    return mapper;
  }

  /**
   * Binds the GetWebConfiguration interface to the injected adapter instance.
   */
  @Provides
  public GetWebConfiguration provideGetWebConfiguration(GetWebConfigurationAdapter adapter) {
    return adapter;
  }

  /**
   * Binds the RefreshNavigation interface to the injected interactor instance.
   */
  @Provides
  public RefreshNavigation provideRefreshNavigation(RefreshNavigationInteractor interactor) {
    return interactor;
  }
}
