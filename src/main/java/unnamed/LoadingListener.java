package unnamed;

import android.view.View;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.playback.PlaybackActivity;

/**
 * Swaps the playback screen's loader for the player once the video is ready, and closes the
 * screen with a toast when the video can't be played.
 */
public final class LoadingListener implements Player.Listener {
    public final PlaybackActivity activity;
    public final View loadingLayout;
    public final boolean[] isLoading;

    public LoadingListener(PlaybackActivity activity, View loadingLayout, boolean[] isLoading) {
        this.activity = activity;
        this.loadingLayout = loadingLayout;
        this.isLoading = isLoading;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY && isLoading[0]) {
            isLoading[0] = false;
            loadingLayout.setVisibility(View.GONE);
            activity.playerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        isLoading[0] = false;
        loadingLayout.setVisibility(View.GONE);
        ToastUtil.show(activity, activity.getString(R.string.toast_video_load_failed), 0);
        activity.finish();
    }
}
