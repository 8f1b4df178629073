/*
 * Intent service that runs bug video report commands. Each incoming intent is turned into an
 * interactor by interactorFactory and executed. Meanwhile the service keeps itself in the
 * foreground with a notification started through servicesSupport.
 */
package com.elrefen.messenger.bugvideoreport;

import android.content.Intent;

import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCIntentService;
import com.elrefen.ioc.ServiceSingleton;
import com.elrefen.messenger.bugvideoreport.ioc.BugVideoReportInteractorFactory;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.core.services.ServicesSupport;

import dagger.Subcomponent;

import javax.inject.Inject;

public class BugVideoReportService extends IoCIntentService {

  @Inject public ServicesSupport servicesSupport;
  @Inject public BugVideoReportInteractorFactory interactorFactory;

  public BugVideoReportService() {
    super("BugVideoReportService");
  }

  @Override
  public Injector<BugVideoReportService> createInjector(AppInjectionComponent injectionComponent) {
    // Throws ClassCastException if the app component is not an ApplicationInjectionComponent.
    return ((ApplicationInjectionComponent) injectionComponent).bugVideoReportInjectionComponent();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // register() relies on the injected servicesSupport field, so it is called only after
    // super.onCreate() has run.
    register();
  }

  @Override
  public void onHandleIntent(Intent intent) {
    // Runs on the IntentService worker thread, one intent at a time. An unknown or missing action
    // makes createInteractor throw before anything executes.
    interactorFactory.createInteractor(intent).execute();
  }

  public void register() {
    servicesSupport.startForegroundNotification(247, BugVideoReportService.this);
  }

  @ServiceSingleton
  @Subcomponent
  public interface InjectionComponent extends Injector<BugVideoReportService> {}
}
