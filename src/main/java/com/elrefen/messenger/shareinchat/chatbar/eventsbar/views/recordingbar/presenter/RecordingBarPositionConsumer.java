/*
 * Passes a current and maximum amplitude pair, fixed at construction, to a RecordingBarView's
 * showAmplitude.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.presenter;

import com.elrefen.commons.base.Func1;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.presenter.RecordingBarPresenter;

public final class RecordingBarPositionConsumer implements Func1 {
    private final int current;
    private final int max;

    public RecordingBarPositionConsumer(int current, int max) {
        this.current = current;
        this.max = max;
    }

    /**
     * Values go through unscaled, e.g. current 30 with max 100 arrives as (30, 100).
     */
    public final void call(Object view) {
        ((RecordingBarPresenter.RecordingBarView) view).showAmplitude(this.current, this.max);
    }
}
