/*
 * Animates a trailing ellipsis by repeatedly handing dot strings to a listener, using a Handler
 * bound to the looper of the thread that creates the object. start() shows the full ellipsis and
 * schedules a runnable that runs every 500 ms, passes zero to three dots and reschedules itself.
 * stop() cancels the pending run. release() also drops the listener, which makes any run still
 * posted end the loop.
 */
package com.elrefen.messenger.ui;

import android.os.Handler;

import com.elrefen.ui.feedback.CustomAnimationsConfig;

import javax.inject.Inject;

public class AnimatedEllipsis {
    public final Handler handler = new Handler();
    public final Runnable dotsRunnable = new Runnable() {

        @Override
        public void run() {
            if (AnimatedEllipsis.this.textListener != null) {
                // dotCount cycles 0, 1, 2, 3, 0, so the appended text goes "", ".", "..", "..."
                // and then starts again, one step per tick.
                AnimatedEllipsis.this.textListener.appendSubtitle("...".subSequence(0, AnimatedEllipsis.this.dotCount));
                AnimatedEllipsis.this.handler.postDelayed(AnimatedEllipsis.this.dotsRunnable, 500);
                AnimatedEllipsis.this.dotCount++;
                if (AnimatedEllipsis.this.dotCount > 3) {
                    AnimatedEllipsis.this.dotCount = 0;
                }
            }
        }
    };
    public int dotCount = 0;
    public boolean running = false;
    public EllipsisTextListener textListener;

    @Inject
    public AnimatedEllipsis() {
    }

    public void setTextListener(EllipsisTextListener ellipsisTextListener) {
        this.textListener = ellipsisTextListener;
    }

    public void start() {
        if (!this.running && this.textListener != null && CustomAnimationsConfig.animationsEnabled) {
            this.textListener.appendSubtitle("...");
            // Removing any pending run before posting keeps at most one scheduled chain, even if
            // an earlier run is still queued.
            this.handler.removeCallbacks(this.dotsRunnable);
            this.handler.postDelayed(this.dotsRunnable, 500);
            this.running = true;
        }
    }

    public void stop() {
        // dotCount is not reset here, so a later start() resumes the dot cycle where it stopped.
        if (this.running && this.textListener != null && CustomAnimationsConfig.animationsEnabled) {
            this.handler.removeCallbacks(this.dotsRunnable);
            this.running = false;
        }
    }

    public void release() {
        this.handler.removeCallbacks(this.dotsRunnable);
        this.running = false;
        this.textListener = null;
    }
}
