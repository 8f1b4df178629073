/*
 * Maps a service intent's action string to the interactor that carries it out, drawing a fresh
 * instance from the matching provider on each call.
 */
package com.elrefen.messenger.bugvideoreport.ioc;

import android.content.Intent;

import com.elrefen.messenger.bugvideoreport.interactor.BaseBugVideoReport;
import com.elrefen.messenger.bugvideoreport.interactor.DeactivateBugVideoReportControl;
import com.elrefen.messenger.bugvideoreport.interactor.StartRecordBugVideoReport;
import com.elrefen.messenger.bugvideoreport.interactor.StopRecordBugVideoReport;

import javax.inject.Inject;
import javax.inject.Provider;

public class BugVideoReportInteractorFactory {
  public final Provider<DeactivateBugVideoReportControl> deactivateProvider;
  public final Provider<StartRecordBugVideoReport> startRecordProvider;
  public final Provider<StopRecordBugVideoReport> stopRecordProvider;

  @Inject
  public BugVideoReportInteractorFactory(Provider<DeactivateBugVideoReportControl> deactivateProvider,
                                         Provider<StartRecordBugVideoReport> startRecordProvider,
                                         Provider<StopRecordBugVideoReport> stopRecordProvider) {
    this.deactivateProvider = deactivateProvider;
    this.startRecordProvider = startRecordProvider;
    this.stopRecordProvider = stopRecordProvider;
  }

  /**
   * Only the three exact strings below are accepted. For example, an intent with action
   * STOP_RECORD_BUG_VIDEO_REPORT yields whatever stopRecordProvider supplies.
   */
  public BaseBugVideoReport createInteractor(Intent intent) {
    BaseBugVideoReport interactor;
    // A null action makes this string switch throw NullPointerException before any case is tried.
    switch(intent.getAction()) {
      case "START_RECORD_BUG_VIDEO_REPORT": interactor = startRecordProvider.get(); break;
      case "STOP_RECORD_BUG_VIDEO_REPORT": interactor = stopRecordProvider.get(); break;
      case "DEACTIVATE_BUG_VIDEO_REPORT": interactor = deactivateProvider.get(); break;
      // Any other action is rejected here, including one that differs only in letter case, such as
      // stop_record_bug_video_report.
      default: throw new IllegalArgumentException("Unknown action:" + intent.getAction());
    }
    return interactor;
  }

}
