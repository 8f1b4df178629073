package com.elrefen.messenger.bugvideoreport.interactor;

/**
 * Stops the recording and shares the video.
 */
public interface StopRecordBugVideoReport extends BaseBugVideoReport {
}
