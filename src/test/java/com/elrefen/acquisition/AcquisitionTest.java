/*
 * Checks the acquisition receiver and notification screen with a test application whose component
 * implements both injection providers. The receiver's injector only records each receiver in a
 * list held by App, so injections can be counted, and the activity's injector delegates to
 * ShellTestApplication.injectBase. GetAcquisitionFlowAvailability is run directly with a plain
 * DeferredFactory and read through an immediate done callback.
 */
package com.elrefen.acquisition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.elrefen.acquisition.core.ioc.AcquisitionNotificationActivityInjectionComponentProvider;
import com.elrefen.acquisition.core.ioc.ShowAcquisitionNotificationBroadcastReceiverInjectionComponentProvider;
import com.elrefen.acquisition.domain.FlowAvailability;
import com.elrefen.acquisition.domain.GetAcquisitionFlowAvailability;
import com.elrefen.acquisition.domain.notification.ShowAcquisitionNotificationBroadcastReceiver;
import com.elrefen.acquisition.view.AcquisitionNotificationActivity;
import com.elrefen.ioc.ActivityModule;
import com.elrefen.ui.ShellTestApplication;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.ApplicationInjectionComponentProvider;
import com.elrefen.ioc.Injector;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The acquisition flow's parts that are in the build: the notification receiver and screen the
 * manifest declares, injected from the application's component, and the flow's availability.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AcquisitionTest.App.class)
public class AcquisitionTest {

  /** An application whose component gives the receiver its injector. */
  public static class App extends Application implements ApplicationInjectionComponentProvider {
    /**
     * Shared with the component, which appends each receiver it injects.
     */
    final List<ShowAcquisitionNotificationBroadcastReceiver> injected = new ArrayList<>();
    /**
     * Built over the same list, so App.injected and Component.injected are one list.
     */
    final Component component = new Component(injected);

    @Override public AppInjectionComponent getAppInjectionComponent() {
      return component;
    }
  }

  static class Component implements AppInjectionComponent,
      ShowAcquisitionNotificationBroadcastReceiverInjectionComponentProvider,
      AcquisitionNotificationActivityInjectionComponentProvider {
    final List<ShowAcquisitionNotificationBroadcastReceiver> injected;

    Component(List<ShowAcquisitionNotificationBroadcastReceiver> injected) {
      this.injected = injected;
    }

    /**
     * Injecting a receiver here only adds it to the list.
     */
    @Override public Injector<ShowAcquisitionNotificationBroadcastReceiver> createShowAcquisitionNotificationReceiverInjector() {
      return injected::add;
    }

    /**
     * The ActivityModule is ignored, and base injection alone is done.
     */
    @Override public Injector<AcquisitionNotificationActivity> createAcquisitionNotificationActivityInjector(ActivityModule activityModule) {
      return ShellTestApplication::injectBase;
    }
  }

  @Test public void theNotificationBroadcastReachesTheDeclaredReceiverAndTheNotificationScreenOpens() {
    App app = (App) RuntimeEnvironment.getApplication();

    // An explicit intent aimed at the receiver class.
    app.sendBroadcast(new Intent(app, ShowAcquisitionNotificationBroadcastReceiver.class));
    // Delivery runs on the main looper, so it is idled before the count is read.
    ShadowLooper.idleMainLooper();

    // Exactly one injection shows the broadcast reached the receiver once.
    assertEquals(1, app.injected.size());
    assertFalse(Robolectric.buildActivity(AcquisitionNotificationActivity.class).setup().get().isFinishing());
  }

  @Test public void theFlowIsReportedUnavailableWithoutAnAlternativeUrl() {
    AtomicReference<FlowAvailability> availability = new AtomicReference<>();

    // The cast makes the callback the immediate kind, so the reference is set before the
    // assertions read it.
    new GetAcquisitionFlowAvailability(new DeferredFactory()).getFlowAvailability(true)
        .done((Done.Immediately<FlowAvailability>) availability::set);

    // Without an alternative URL the flow is reported neither available nor open from the start.
    assertFalse(availability.get().isAvailable());
    assertFalse(availability.get().isAccessFromStartEnabled());
    assertNull(availability.get().getAlternativeUrl());
  }
}
