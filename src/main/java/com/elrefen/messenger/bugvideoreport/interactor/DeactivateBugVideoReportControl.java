package com.elrefen.messenger.bugvideoreport.interactor;

/**
 * Turns bug video reporting off, stopping and sharing any running recording.
 */
public interface DeactivateBugVideoReportControl extends BaseBugVideoReport {
}
