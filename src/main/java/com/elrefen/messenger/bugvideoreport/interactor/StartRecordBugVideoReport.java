package com.elrefen.messenger.bugvideoreport.interactor;

/**
 * Starts recording the screen when the recorder is ready.
 */
public interface StartRecordBugVideoReport extends BaseBugVideoReport {
}
