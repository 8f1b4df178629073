package com.elrefen.messenger.bugvideoreport.interactor;

/**
 * Keeps the reporting state across restarts.
 */
public interface RestoreBugVideoReport extends BaseBugVideoReport {
}
