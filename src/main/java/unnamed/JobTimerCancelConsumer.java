package unnamed;

import com.annimon.stream.function.Consumer;
import com.elrefen.commons.concurrent.JobTimer;

public final class JobTimerCancelConsumer implements Consumer {
    public static final JobTimerCancelConsumer INSTANCE = new JobTimerCancelConsumer();

    public final void accept(Object obj) {
        JobTimer jobTimer = (JobTimer) obj;
        // Cancel comes before release, so release never runs on a still-scheduled timer.
        jobTimer.cancel();
        jobTimer.purge();
    }

    private JobTimerCancelConsumer() {
    }
}
