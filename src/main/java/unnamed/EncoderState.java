/*
 * Holds, in mutable fields with no behaviour of their own, everything one transcode pass shares
 * between its steps: the media objects, track indices, timestamps and progress flags.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMuxer;

import java.io.FileInputStream;

/**
 * State of one video-plus-audio remux in WebViewRecorder.transcodeWithAudio.
 */
public final class EncoderState {
    public MediaExtractor extractor;
    public MediaMuxer muxer;
    public MediaCodec encoder;
    public MediaCodec.BufferInfo bufferInfo;
    public FileInputStream audioInput;
    public int videoTrack;
    public int audioTrack;
    public int sampleRate;
    public long firstSampleTimeUs;
    public long presentationTimeUs;
    public boolean hasAudio;
    public boolean muxerStarted;
    public boolean inputDone;
    public boolean audioDone;
    public boolean videoDone;
}
