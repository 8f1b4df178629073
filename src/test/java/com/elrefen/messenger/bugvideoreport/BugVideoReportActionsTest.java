/*
 * Checks that BugVideoReportInteractorFactory maps each intent action string to its interactor.
 * The fakes only append their name to ran, and the factory gets each one through a supplier
 * lambda.
 */
package com.elrefen.messenger.bugvideoreport;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.elrefen.messenger.bugvideoreport.interactor.DeactivateBugVideoReportControl;
import com.elrefen.messenger.bugvideoreport.interactor.StartRecordBugVideoReport;
import com.elrefen.messenger.bugvideoreport.interactor.StopRecordBugVideoReport;
import com.elrefen.messenger.bugvideoreport.ioc.BugVideoReportInteractorFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bug video report service's intents (its notification buttons) as the interactor factory reads them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BugVideoReportActionsTest {

  private final List<String> ran = new ArrayList<>();
  private final StartRecordBugVideoReport start = () -> ran.add("start");
  private final StopRecordBugVideoReport stop = () -> ran.add("stop");
  private final DeactivateBugVideoReportControl deactivate = () -> ran.add("deactivate");
  /**
   * The factory takes its suppliers in the order deactivate, start, stop, unlike the order the
   * test runs them, so swapped arguments show up in the recorded order.
   */
  private final BugVideoReportInteractorFactory factory =
      new BugVideoReportInteractorFactory(() -> deactivate, () -> start, () -> stop);

  @Test public void eachNotificationActionRunsItsInteractor() {
    // createInteractor only picks the interactor, and execute() runs it.
    factory.createInteractor(new Intent("START_RECORD_BUG_VIDEO_REPORT")).execute();
    factory.createInteractor(new Intent("STOP_RECORD_BUG_VIDEO_REPORT")).execute();
    factory.createInteractor(new Intent("DEACTIVATE_BUG_VIDEO_REPORT")).execute();

    assertEquals("[start, stop, deactivate]", ran.toString());
  }

  @Test(expected = IllegalArgumentException.class)
  public void anUnknownActionIsRefused() {
    // An unknown action is rejected by createInteractor itself, before anything is executed.
    factory.createInteractor(new Intent("RECORD_EVERYTHING"));
  }
}
