/*
 * Concatenates WAV clips into one raw PCM file laid out on a timeline and returns the sample rate
 * it used. Each clip is placed at its start time by first writing zeroed 16-bit samples. The
 * clip's data after a 44-byte header is copied as is, and silence is appended to reach the total
 * duration. The output has no header, so the returned rate is needed to interpret it.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public abstract class WavMerger {

    public static int mergeClips(ArrayList<WavClip> clips, long totalDurationMs, File outputFile) throws IOException {
        // Used only when no existing clip reports a positive rate. Otherwise the first such clip's
        // rate wins, and the other clips are not checked against it.
        int sampleRate = 16000;
        for (WavClip clip : clips) {
            if (clip.file.exists()) {
                int rate = readWavSampleRate(clip.file);
                if (rate > 0) {
                    sampleRate = rate;
                    break;
                }
            }
        }

        Log.d("NarrationAudio", "Building audio track with "
                + clips.size() + " clips, total duration: " + totalDurationMs
                + "ms, sampleRate: " + sampleRate);

        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
            long currentSample = 0;

            for (WavClip clip : clips) {
                // Pad with 16-bit silence up to the clip's start position
                long targetSample = clip.startMs * sampleRate / 1000;
                if (targetSample > currentSample) {
                    long silenceSamples = targetSample - currentSample;
                    byte[] silence = new byte[(int) (silenceSamples * 2)];
                    fos.write(silence);
                    currentSample = targetSample;
                }

                if (clip.file.exists()) {
                    try (FileInputStream fis = new FileInputStream(clip.file)) {
                        // Skip the standard WAV header and copy raw PCM data
                        fis.skip(44);
                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        long clipBytes = 0;
                        while ((bytesRead = fis.read(buffer)) != -1) {
                            fos.write(buffer, 0, bytesRead);
                            clipBytes += bytesRead;
                        }
                        // Two bytes per sample, matching the silence written above.
                        currentSample += clipBytes / 2;
                    }
                } else {
                    Log.w("NarrationAudio", "WAV clip file does not exist: " + clip.file.getAbsolutePath());
                }
            }

            long finalSample = totalDurationMs * sampleRate / 1000;
            if (finalSample > currentSample) {
                long silenceSamples = finalSample - currentSample;
                byte[] silence = new byte[(int) (silenceSamples * 2)];
                fos.write(silence);
            }
        }

        Log.d("NarrationAudio", "Final merged PCM file: " + outputFile.getAbsolutePath()
                + ", size: " + outputFile.length() + " bytes");

        return sampleRate;
    }

    private static int readWavSampleRate(File wavFile) {
        try (FileInputStream fis = new FileInputStream(wavFile)) {
            byte[] header = new byte[44];
            int read = 0;
            // A read may return fewer bytes than requested, so the loop repeats until it has 44
            // bytes or reaches end of file.
            while (read < 44) {
                int n = fis.read(header, read, 44 - read);
                if (n == -1) break;
                read += n;
            }
            // The rate field needs bytes 24 through 27, so at least 28 bytes must be present.
            if (read < 28) return -1;
            // Little-endian sample rate at header offset 24
            return (header[24] & 0xFF) | ((header[25] & 0xFF) << 8)
                    | ((header[26] & 0xFF) << 16) | ((header[27] & 0xFF) << 24);
        } catch (IOException e) {
            return -1;
        }
    }
}
