/*
 * Loads a local page into a WebView, records it, and merges recorded video with optional raw PCM
 * audio into an MP4. loadUrl and openPage keep pageLoaded in step with the asset index page, so
 * openPage either navigates with a fragment or hands the value to the WebController.
 * startRecording creates a WebViewRecorder2 writing to a cache file; stopRecording halts capture,
 * ends encoder input and passes the files to a PostProcessTask on a new thread. The static helpers
 * share one EncoderState, and transcodeWithAudio loops over feedAudioInput, drainEncoder and
 * writeVideoSample until both streams end.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.os.HandlerThread;
import android.view.Choreographer;
import android.webkit.WebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class WebViewRecorder {
    public static boolean recordingActive;
    /**
     * Set when the asset index page is loaded and cleared by about:blank; other URLs leave it
     * unchanged.
     */
    public boolean pageLoaded = false;
    public final Activity activity;
    public final WebView webView;
    public final WebController host;
    public WebView secondWebView = null;
    public WebViewRecorder2 recorder;
    public File videoFile;
    public File audioFile;
    public long duration = 0L;
    /**
     * Guards startRecording; stopRecording locks the recorder itself instead.
     */
    public final Object lock = new Object();

    public WebViewRecorder(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        host = new WebController(webView);
    }

    /**
     * Makes one dequeue attempt with a 1000 µs timeout. An output format change adds the audio
     * track and starts the muxer, which is the only start when audio is present. A data buffer is
     * written only after that start and is released in every case; the end-of-stream flag sets
     * audioDone. Other negative indices are ignored, and the caller tries again.
     */
    public static void drainEncoder(EncoderState s) {
        int outputIndex = s.encoder.dequeueOutputBuffer(s.bufferInfo, 1000L);
        if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            MediaFormat audioFormat = s.encoder.getOutputFormat();
            // The video track was added earlier, so all tracks exist before the start.
            s.audioTrack = s.muxer.addTrack(audioFormat);
            s.muxer.start();
            s.muxerStarted = true;
        } else if (outputIndex >= 0) {
            if (s.muxerStarted) {
                ByteBuffer data = s.encoder.getOutputBuffer(outputIndex);
                // codec config data is not written as a sample
                if ((s.bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    s.bufferInfo.size = 0;
                }
                // Position and limit narrow the buffer to the bytes the codec reported.
                if (s.bufferInfo.size > 0) {
                    ((Buffer) data).position(s.bufferInfo.offset);
                    ((Buffer) data).limit(s.bufferInfo.offset + s.bufferInfo.size);
                    s.muxer.writeSampleData(s.audioTrack, data, s.bufferInfo);
                }
            }
            // Released even when nothing was written, so the codec can reuse the buffer.
            s.encoder.releaseOutputBuffer(outputIndex, false);
            if ((s.bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                s.audioDone = true;
            }
        }
    }

    /**
     * When no input buffer frees up within 1000 µs nothing is read and the caller retries. At end
     * of file an empty end-of-stream buffer is queued; otherwise the bytes are queued and the
     * timestamp grows by their duration: 4096 bytes at 44100 Hz add 4096 × 1000000 / 88200 = 46439
     * µs after integer division.
     */
    public static void feedAudioInput(EncoderState s, byte[] buffer) throws IOException {
        int inputIndex = s.encoder.dequeueInputBuffer(1000L);
        if (inputIndex >= 0) {
            ByteBuffer data = s.encoder.getInputBuffer(inputIndex);
            ((Buffer) data).clear();
            int read = s.audioInput.read(buffer);
            if (read == -1) {
                s.inputDone = true;
                s.encoder.queueInputBuffer(inputIndex, 0, 0, s.presentationTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            } else {
                data.put(buffer, 0, read);
                s.encoder.queueInputBuffer(inputIndex, 0, read, s.presentationTimeUs, 0);
                // 16-bit mono PCM: two bytes per sample
                long bytesDuration = ((long) read) * 1000000 / ((long) (2 * s.sampleRate));
                s.presentationTimeUs += bytesDuration;
            }
        }
    }

    /**
     * The first track whose MIME type starts with video/ is copied without re-encoding; if there
     * is none the extractor is released, the error reported and no output created. Audio is
     * encoded to mono AAC only when the file exists. On failure the muxer and extractor are
     * released and the exception rethrown; the finally block closes the audio input and stops the
     * encoder either way.
     */
    public static void transcodeWithAudio(File videoFile, File outputFile, File audioFile, int sampleRate) throws IOException {
        EncoderState s = new EncoderState();
        s.audioTrack = -1;
        s.bufferInfo = new MediaCodec.BufferInfo();
        s.firstSampleTimeUs = -1L;
        s.hasAudio = audioFile != null && audioFile.exists();
        s.sampleRate = sampleRate;
        s.extractor = new MediaExtractor();
        s.extractor.setDataSource(videoFile.getAbsolutePath());
        int videoTrackIndex = -1;
        MediaFormat inputFormat = null;
        int trackCount = s.extractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            // After the break inputFormat holds the video track's format, which the muxer reuses.
            inputFormat = s.extractor.getTrackFormat(i);
            String mime = inputFormat.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("video/")) {
                videoTrackIndex = i;
                break;
            }
        }
        if (videoTrackIndex == -1) {
            s.extractor.release();
            Logger3.reportError("No video track found in source file");
            return;
        }
        s.extractor.selectTrack(videoTrackIndex);
        s.muxer = new MediaMuxer(outputFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        s.videoTrack = s.muxer.addTrack(inputFormat);
        if (s.hasAudio) {
            MediaFormat audioFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, 1);
            audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, 64000);
            audioFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 1048576);
            s.encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            s.encoder.configure(audioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            s.encoder.start();
            s.audioInput = new FileInputStream(audioFile);
        }
        // without audio the muxer can start right away; otherwise it waits for the encoder's output format
        if (!s.hasAudio) {
            s.muxer.start();
            s.muxerStarted = true;
        }
        // Without audio the audio stream counts as done, so the loop ends with the video.
        s.audioDone = !s.hasAudio;
        // Video samples are copied through one reusable 1 MiB buffer.
        ByteBuffer videoBuffer = ByteBuffer.allocate(1048576);
        MediaCodec.BufferInfo videoInfo = new MediaCodec.BufferInfo();
        byte[] audioBuffer = new byte[4096];
        try {
            // Each helper takes at most one step per pass, and the loop runs until both streams
            // are done.
            while (!s.videoDone || !s.audioDone) {
                if (s.hasAudio && !s.inputDone) {
                    feedAudioInput(s, audioBuffer);
                }
                if (s.hasAudio && !s.audioDone) {
                    drainEncoder(s);
                }
                if (!s.videoDone && s.muxerStarted) {
                    writeVideoSample(s, videoBuffer, videoInfo);
                }
            }
        } catch (Exception e) {
            try {
                s.muxer.release();
            } catch (Exception ignored) {
            }
            s.extractor.release();
            throw e;
        } finally {
            if (s.audioInput != null) {
                try {
                    s.audioInput.close();
                } catch (Exception ignored) {
                }
            }
            if (s.encoder != null) {
                try {
                    s.encoder.stop();
                    s.encoder.release();
                } catch (Exception ignored) {
                }
            }
        }
        // Reached only on success, since the catch rethrows.
        s.muxer.stop();
        s.muxer.release();
        s.extractor.release();
    }

    /**
     * A negative size from readSampleData means no samples remain and ends the video stream.
     * Samples at 500000 and 533333 µs are written at 0 and 33333.
     */
    public static void writeVideoSample(EncoderState s, ByteBuffer videoBuffer, MediaCodec.BufferInfo videoInfo) {
        videoInfo.offset = 0;
        videoInfo.size = s.extractor.readSampleData(videoBuffer, 0);
        if (videoInfo.size >= 0) {
            long presentationTime = s.extractor.getSampleTime();
            // timestamps are rebased so the first sample starts at zero
            if (s.firstSampleTimeUs < 0) {
                s.firstSampleTimeUs = presentationTime;
            }
            videoInfo.presentationTimeUs = presentationTime - s.firstSampleTimeUs;
            videoInfo.flags = s.extractor.getSampleFlags();
            s.muxer.writeSampleData(s.videoTrack, videoBuffer, videoInfo);
            s.extractor.advance();
        } else {
            s.videoDone = true;
        }
    }

    public final void loadUrl(String url) {
        if (url.equals("about:blank")) {
            pageLoaded = false;
        } else if (url.startsWith("https://appassets.androidplatform.net/assets/index.html")) {
            pageLoaded = true;
        }
        webView.loadUrl(url);
    }

    /**
     * The first call loads the asset page with the value as URL fragment; later calls pass the
     * value to the WebController without reloading.
     */
    public final void openPage(String value) {
        if (!pageLoaded) {
            loadUrl("https://appassets.androidplatform.net/assets/index.html#" + value);
        } else {
            host.play(value);
        }
    }

    /**
     * Starts capturing the WebView; narration spoken meanwhile is added through recorder.clips.
     */
    public final void startRecording(String title) {
        synchronized (lock) {
            // A running recording makes this a no-op, while a stopped recorder is replaced.
            if (recorder != null && recorder.recording) return;
            videoFile = new File(activity.getCacheDir(), "recording_video.mp4");
            audioFile = new File(activity.getCacheDir(), "recording_audio.pcm");
            duration = 0L;
            try {
                // On IOException the recorder stays null, so a later stopRecording returns at
                // once.
                recorder = new WebViewRecorder2(webView, activity.getWindow(), title, videoFile);
            } catch (IOException e) {
                e.printStackTrace();
                recorder = null;
            }
        }
    }

    /**
     * The files and duration are read before the recorder is locked. Only a recording in progress
     * is stopped: the flag is cleared first so a second call returns early, then the frame bitmap
     * is recycled, frame capture ends and the encoder is told its input is over.
     */
    public final void stopRecording() {
        WebViewRecorder2 recorder = this.recorder;
        if (recorder == null) {
            return;
        }
        File audioFile = this.audioFile;
        File videoFile = this.videoFile;
        long duration = this.duration;
        synchronized (recorder) {
            if (recorder.recording) {
                recorder.recording = false;
                Bitmap frame = recorder.frameBitmap;
                if (frame != null && !frame.isRecycled()) {
                    recorder.frameBitmap.recycle();
                    recorder.frameBitmap = null;
                }
                // Capture is stopped according to API level: a handler thread from 26 on, a
                // Choreographer frame callback below it.
                if (Build.VERSION.SDK_INT >= 26) {
                    HandlerThread handlerThread = recorder.handlerThread;
                    if (handlerThread != null) {
                        handlerThread.quitSafely();
                        recorder.handlerThread = null;
                        recorder.handler = null;
                    }
                } else {
                    Choreographer.getInstance().removeFrameCallback(recorder.frameCallback);
                }
                MediaCodec encoder = recorder.encoder;
                if (encoder != null) {
                    try {
                        encoder.signalEndOfInputStream();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                return;
            }
        }
        // Post-processing runs on a new named thread outside the lock, with the values read at the
        // start.
        new Thread(new PostProcessTask(this, recorder, audioFile, videoFile, duration), "WebViewRecorder-PostProcess").start();
    }
}
