/*
 * Serves as the test Application and fills every injection role the catalog screen asks for. It
 * returns itself as the app component and hands out a CatalogInjector for
 * ComponentCatalogActivity. That injector in turn provides the component for each of the four
 * catalog fragments. Activities get their BaseActivity fields filled by injectBase and fragments
 * get theirs from injectFragment, and each call builds fresh instances rather than sharing them.
 */
package com.elrefen.ui;

import android.app.Application;

import com.elrefen.android.AndroidInfo;
import com.elrefen.commons.handlers.WeakHandlerFactory;
import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.commons.ui.BaseFragment;
import com.elrefen.commons.ui.adapter.ConnectivityDiagnosticsManagerForBaseActivity;
import com.elrefen.commons.ui.adapter.ProgressDialogProviderForBaseActivity;
import com.elrefen.commons.ui.adapter.ResourceProviderForBaseActivity;
import com.elrefen.commons.ui.provider.ActionBarProvider;
import com.elrefen.ioc.ActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.ApplicationInjectionComponentProvider;
import com.elrefen.ioc.Injector;
import com.elrefen.ui.catalog.ioc.ComponentCatalogActivityInjectionActivityComponent;
import com.elrefen.ui.catalog.ui.ComponentCatalogActivity;
import com.elrefen.ui.catalog.ui.fragment.ButtonsCatalogFragment;
import com.elrefen.ui.catalog.ui.fragment.InputsCatalogFragment;
import com.elrefen.ui.catalog.ui.fragment.OthersCatalogFragment;
import com.elrefen.ui.catalog.ui.fragment.TextsCatalogFragment;
import com.elrefen.ui.feedback.ProgressDialogBuilder;
import com.elrefen.ui.theme.domain.ApplyActivityTheme;
import com.elrefen.ui.theme.domain.ThemeOverrideBL;

/**
 * Test host standing in for the app's injection component: injects the shell screens
 * with the app's own collaborators.
 */
public class ShellTestApplication extends Application
    implements ApplicationInjectionComponentProvider, AppInjectionComponent,
    ComponentCatalogActivityInjectionActivityComponent {

  /**
   * The application is its own component, so lookups through ApplicationInjectionComponentProvider
   * land on the methods of this class.
   */
  @Override public AppInjectionComponent getAppInjectionComponent() {
    return this;
  }

  /**
   * Each call returns a new CatalogInjector.
   */
  @Override public Injector<ComponentCatalogActivity> createComponentCatalogInjector(ActivityModule activityModule) {
    return new CatalogInjector();
  }

  /**
   * Fills the BaseActivity fields with new collaborators, using small anonymous implementations
   * where only a few values or callbacks are needed.
   */
  public static void injectBase(BaseActivity activity) {
    activity.activityTheme = new ApplyActivityTheme(activity, new ThemeOverrideBL());
    activity.weakHandlerFactory = new WeakHandlerFactory();
    activity.androidInfo = new AndroidInfo();
    activity.resourceProvider = new ResourceProviderForBaseActivity() {
      @Override public int getPrimaryDarkColorAttr() { return androidx.appcompat.R.attr.colorPrimaryDark; }
      @Override public int getOkStringRes() { return android.R.string.ok; }
      @Override public int getLoadingStringRes() { return android.R.string.copy; }
    };
    // The cast gives the lambda its target interface; each call builds a new progress dialog from
    // the context and text, then applies the title and cancelable flag.
    activity.progressDialogProvider = (ProgressDialogProviderForBaseActivity) (context, text, title, cancelable) ->
        new ProgressDialogBuilder(context, text).setTitle(title).setCancelable(cancelable).getDialog();
    // Both connectivity lifecycle callbacks do nothing in tests.
    activity.connectivityDiagnosticsManager = new ConnectivityDiagnosticsManagerForBaseActivity() {
      @Override public void onStart() { }
      @Override public void onPause() { }
    };
  }

  /**
   * One object acts as the activity injector and as the component provider for all four catalog
   * fragment types.
   */
  static class CatalogInjector implements Injector<ComponentCatalogActivity>,
      ButtonsCatalogFragment.InjectionComponentProvider, TextsCatalogFragment.InjectionComponentProvider,
      InputsCatalogFragment.InjectionComponentProvider, OthersCatalogFragment.InjectionComponentProvider {

    @Override public void inject(ComponentCatalogActivity target) {
      injectBase(target);
    }

    /**
     * Shared by all four fragment components; each injection gets its own handler factory and
     * action bar provider.
     */
    static void injectFragment(BaseFragment fragment) {
      fragment.weakHandlerFactory = new WeakHandlerFactory();
      fragment.actionBarProvider = new ActionBarProvider();
    }

    @Override public ButtonsCatalogFragment.InjectionComponent provideButtonsComponent() {
      // The method reference serves as the component, so injecting a buttons fragment runs
      // injectFragment on it; the three providers below work the same way.
      return CatalogInjector::injectFragment;
    }

    @Override public TextsCatalogFragment.InjectionComponent provideTextsComponent() {
      return CatalogInjector::injectFragment;
    }

    @Override public InputsCatalogFragment.InjectionComponent provideInputsComponent() {
      return CatalogInjector::injectFragment;
    }

    @Override public OthersCatalogFragment.InjectionComponent provideOthersComponent() {
      return CatalogInjector::injectFragment;
    }
  }
}
