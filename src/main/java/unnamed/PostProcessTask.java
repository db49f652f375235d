/*
 * Runs after a recording stops. It finalizes the video, merges the narration clips into one audio
 * file and muxes both into a timestamped MP4 in the app's recordings folder. It then deletes the
 * temporary files and shows the outcome in a toast on the UI thread.
 */
package unnamed;

import android.widget.Toast;

import com.calraren.algorithms.R;

import java.io.File;

/**
 * Finishes a recording off the UI thread: closes the video, merges the narration clips into one
 * PCM track and writes "title_time_durationMs.mp4" into the recordings folder.
 */
public final class PostProcessTask implements Runnable {
    public final WebViewRecorder owner;
    public final WebViewRecorder2 recorder;
    public final File audioFile;
    public final File videoFile;
    public final long duration;

    public PostProcessTask(WebViewRecorder owner, WebViewRecorder2 recorder, File audioFile, File videoFile, long duration) {
        this.owner = owner;
        this.recorder = recorder;
        this.audioFile = audioFile;
        this.videoFile = videoFile;
        this.duration = duration;
    }

    @Override
    public final void run() {
        boolean saved = false;
        try {
            recorder.finish();
            int sampleRate = WavMerger.mergeClips(recorder.clips, duration, audioFile);
            File dir = new File(owner.activity.getFilesDir(), "recordings");
            dir.mkdirs();
            File output = new File(dir, recorder.title + "_" + System.currentTimeMillis() + "_" + duration + ".mp4");
            // With no clips no audio file is passed, so the output has video only.
            WebViewRecorder.transcodeWithAudio(videoFile, output, recorder.clips.isEmpty() ? null : audioFile, sampleRate);
            // Success is judged only by the output file existing after transcoding.
            saved = output.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleanup runs whether or not the steps above threw.
        videoFile.delete();
        audioFile.delete();
        for (WavClip clip : recorder.clips) clip.file.delete();
        // Clears the owner's slot only if no newer recorder has taken it in the meantime.
        if (owner.recorder == recorder) owner.recorder = null;
        int message = saved ? R.string.recording_saved : R.string.recording_failed;
        owner.activity.runOnUiThread(() -> Toast.makeText(owner.activity, message, Toast.LENGTH_SHORT).show());
    }
}
