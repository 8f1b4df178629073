/*
 * Shuts down each JobTimer it is given by calling cancel and then purge, through one shared
 * instance.
 */
package com.elrefen.messenger.global.novum.ui.viewmodel;

import com.annimon.stream.function.Consumer;
import com.elrefen.commons.concurrent.JobTimer;

public final class JobTimerCancelConsumer implements Consumer {
    public static final JobTimerCancelConsumer INSTANCE = new JobTimerCancelConsumer();

    public final void accept(Object timer) {
        // A null or non-JobTimer argument throws before cancel runs.
        JobTimer jobTimer = (JobTimer) timer;
        jobTimer.cancel();
        jobTimer.purge();
    }

    private JobTimerCancelConsumer() {
    }
}
