/*
 * Compound view with a play button, seek bar, duration label and loading spinner, all driven by a
 * PlayerPresenter. bind stores the presenter, attaches playerView so the presenter can switch the
 * controls between loading, playing and paused, and wires taps and user seeks back to the
 * presenter. unbind detaches the presenter and removes both listeners. Until bind is called, the
 * seek bar stays disabled and no listeners are set.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player.PlayerPresenter;

public class PlayerLayout extends ConstraintLayout {
    public final ImageView playButton;
    public final SeekBar seekBar;
    public final TextView durationView;
    public final ProgressBar loadingView;
    /**
     * Empty while no presenter is bound; the listeners read this field when an event fires instead
     * of capturing the presenter.
     */
    public Optional<PlayerPresenter> presenter = Optional.empty();

    /**
     * Callbacks the presenter uses to update the controls. The seek bar is enabled on play and
     * disabled on pause, while loading only swaps the button for the spinner and leaves the seek
     * bar as it was.
     */
    public final PlayerPresenter.PlayerView playerView = new PlayerPresenter.PlayerView() {
        @Override public void onPlay() {
            loadingView.setVisibility(INVISIBLE);
            playButton.setVisibility(View.VISIBLE);
            playButton.setImageResource(R.drawable.icn_player_pause);
            seekBar.setEnabled(true);
        }

        @Override public void onLoading() {
            playButton.setVisibility(INVISIBLE);
            loadingView.setVisibility(View.VISIBLE);
        }

        @Override public void onPause() {
            loadingView.setVisibility(INVISIBLE);
            playButton.setVisibility(View.VISIBLE);
            playButton.setImageResource(R.drawable.icn_player_play);
            seekBar.setEnabled(false);
        }

        @Override public void onProgress(int progress) {
            seekBar.setProgress(progress);
        }

        @Override public void showDuration(CharSequence duration) {
            durationView.setText(duration);
        }
    };

    public PlayerLayout(Context context) {
        this(context, null);
    }

    public PlayerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the player_view layout to this view, so the findViewById calls below can reach
        // its children.
        inflater.inflate(R.layout.player_view, this, true);
        playButton = findViewById(R.id.external_detail_play);
        seekBar = findViewById(R.id.external_detail_progress);
        durationView = findViewById(R.id.external_detail_duration);
        loadingView = findViewById(R.id.external_detail_loading);
        // Disabled until the presenter reports play.
        seekBar.setEnabled(false);
    }

    public void bind(@NonNull PlayerPresenter presenter) {
        this.presenter = Optional.of(presenter);
        presenter.attachView(playerView);
        playButton.setOnClickListener(view -> this.presenter.ifPresent(PlayerPresenter::onPlayClicked));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags cause a seek. Progress set through onProgress arrives with
                // fromUser false, so playback updates do not loop back into seekTo.
                if (fromUser) {
                    PlayerLayout.this.presenter
                            .ifPresent(presenter -> presenter.seekTo(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void unbind() {
        // With nothing bound, this only clears the listeners.
        presenter.ifPresent(PlayerPresenter::detachView);
        presenter = Optional.empty();
        playButton.setOnClickListener(null);
        seekBar.setOnSeekBarChangeListener(null);
    }
}
