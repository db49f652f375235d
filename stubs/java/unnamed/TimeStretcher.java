// Stand-in for Media3's Sonic: changes speed by repeating or skipping pitch periods (overlap-add), and
// pitch and sample rate by resampling. Samples live in a SampleBuffer as floats.
package unnamed;

public final class TimeStretcher {
    public final int inputSampleRate;
    public final int channelCount;
    public final float speed;
    public final float pitch;
    public final float rate;
    public final int minPeriod;
    public final int maxPeriod;
    public final int maxRequiredFrames;
    public final Object samples;
    public final float[] downSampleBuffer;
    public int inputFrameCount;
    public int outputFrameCount;
    public int pitchFrameCount;
    public int oldRatePosition;
    public int newRatePosition;
    public int remainingInputToCopy;
    public int prevPeriod;
    public float prevMinDiff;
    public float minDiff;
    public float maxDiff;
    public double speedError;

    public TimeStretcher(int inputSampleRate, int channelCount, float speed, float pitch, int outputSampleRate, boolean isFloat, byte kind) {
        this.inputSampleRate = inputSampleRate;
        this.channelCount = channelCount;
        this.speed = speed;
        this.pitch = pitch;
        this.rate = (float) inputSampleRate / outputSampleRate;
        this.minPeriod = inputSampleRate / 400;
        this.maxPeriod = inputSampleRate / 65;
        this.maxRequiredFrames = maxPeriod * 2;
        this.downSampleBuffer = new float[maxRequiredFrames];
        this.samples = new SampleBuffer(this, isFloat);
    }

    /** Turns the queued input frames into output frames. */
    public void processInput() {
        // Unlike Sonic, which runs this step from queueInput after growing and filling its own
        // input buffer, this stub exposes it directly and has no queueInput, getOutput or flush. A
        // caller must put interleaved frames in the buffer's input array and set inputFrameCount
        // before calling. Afterwards it reads outputFrameCount frames from the output array
        // itself.
        int originalOutputFrameCount = outputFrameCount;
        double s = speed / pitch;
        float r = rate * pitch;
        if (s > 1.00001 || s < 0.99999) {
            changeSpeed(s);
        } else {
            copyToOutput(((SampleBuffer) samples).input, 0, inputFrameCount);
            inputFrameCount = 0;
        }
        if (r != 1.0f) {
            adjustRate(r, originalOutputFrameCount);
        }
    }

    private void changeSpeed(double speed) {
        if (inputFrameCount < maxRequiredFrames) {
            return;
        }
        float[] in = ((SampleBuffer) samples).input;
        int frameCount = inputFrameCount;
        int position = 0;
        do {
            if (remainingInputToCopy > 0) {
                int frames = Math.min(maxRequiredFrames, remainingInputToCopy);
                copyToOutput(in, position, frames);
                remainingInputToCopy -= frames;
                position += frames;
            } else {
                int period = findPitchPeriod(in, position);
                if (speed > 1.0) {
                    position += period + skipPitchPeriod(in, position, speed, period);
                } else {
                    position += insertPitchPeriod(in, position, speed, period);
                }
            }
        } while (position + maxRequiredFrames <= frameCount);
        int remaining = inputFrameCount - position;
        System.arraycopy(in, position * channelCount, in, 0, remaining * channelCount);
        inputFrameCount = remaining;
    }

    private void copyToOutput(float[] source, int position, int frames) {
        SampleBuffer b = (SampleBuffer) samples;
        b.output = b.grow(b.output, outputFrameCount, frames);
        System.arraycopy(source, position * channelCount, b.output, outputFrameCount * channelCount, frames * channelCount);
        outputFrameCount += frames;
    }

    private int findPitchPeriod(float[] in, int position) {
        int skip = inputSampleRate > 4000 ? inputSampleRate / 4000 : 1;
        int period;
        if (channelCount == 1 && skip == 1) {
            period = findPitchPeriodInRange(in, position, minPeriod, maxPeriod);
        } else {
            downSample(in, position, skip);
            period = findPitchPeriodInRange(downSampleBuffer, 0, minPeriod / skip, maxPeriod / skip);
            if (skip != 1) {
                period *= skip;
                int min = Math.max(minPeriod, period - skip * 4);
                int max = Math.min(maxPeriod, period + skip * 4);
                if (channelCount == 1) {
                    period = findPitchPeriodInRange(in, position, min, max);
                } else {
                    downSample(in, position, 1);
                    period = findPitchPeriodInRange(downSampleBuffer, 0, min, max);
                }
            }
        }
        // A clearer previous period is kept to avoid jumping between candidates.
        boolean keepPrevious = minDiff != 0 && prevPeriod != 0 && maxDiff <= minDiff * 3 && minDiff * 2 > prevMinDiff * 3;
        int result = keepPrevious ? prevPeriod : period;
        prevMinDiff = minDiff;
        prevPeriod = period;
        return result;
    }

    /** Averages skip frames of all channels into one mono value each. */
    private void downSample(float[] in, int position, int skip) {
        int frames = maxRequiredFrames / skip;
        int perValue = channelCount * skip;
        int base = position * channelCount;
        for (int i = 0; i < frames; i++) {
            float sum = 0;
            for (int j = 0; j < perValue; j++) {
                sum += in[base + i * perValue + j];
            }
            downSampleBuffer[i] = sum / perValue;
        }
    }

    /** The period with the smallest average difference between two consecutive periods (mono data). */
    private int findPitchPeriodInRange(float[] in, int position, int min, int max) {
        int best = 0;
        int worst = 255;
        float bestDiff = 1;
        float worstDiff = 0;
        int base = position * channelCount;
        for (int period = min; period <= max; period++) {
            float diff = 0;
            for (int i = 0; i < period; i++) {
                diff += Math.abs(in[base + i] - in[base + period + i]);
            }
            if (diff * best < bestDiff * period) {
                bestDiff = diff;
                best = period;
            }
            if (diff * worst > worstDiff * period) {
                worstDiff = diff;
                worst = period;
            }
        }
        minDiff = bestDiff / best;
        maxDiff = worstDiff / worst;
        return best;
    }

    private int skipPitchPeriod(float[] in, int position, double speed, int period) {
        int newFrames;
        if (speed >= 2.0) {
            double expected = period / (speed - 1.0) + speedError;
            newFrames = (int) Math.round(expected);
            speedError = expected - newFrames;
        } else {
            newFrames = period;
            double expected = period * (2.0 - speed) / (speed - 1.0) + speedError;
            remainingInputToCopy = (int) Math.round(expected);
            speedError = expected - remainingInputToCopy;
        }
        SampleBuffer b = (SampleBuffer) samples;
        b.output = b.grow(b.output, outputFrameCount, newFrames);
        overlapAdd(newFrames, b.output, outputFrameCount, in, position, in, position + period);
        outputFrameCount += newFrames;
        return newFrames;
    }

    private int insertPitchPeriod(float[] in, int position, double speed, int period) {
        int newFrames;
        if (speed < 0.5) {
            double expected = period * speed / (1.0 - speed) + speedError;
            newFrames = (int) Math.round(expected);
            speedError = expected - newFrames;
        } else {
            newFrames = period;
            double expected = period * (2.0 * speed - 1.0) / (1.0 - speed) + speedError;
            remainingInputToCopy = (int) Math.round(expected);
            speedError = expected - remainingInputToCopy;
        }
        SampleBuffer b = (SampleBuffer) samples;
        b.output = b.grow(b.output, outputFrameCount, period + newFrames);
        System.arraycopy(in, position * channelCount, b.output, outputFrameCount * channelCount, period * channelCount);
        overlapAdd(newFrames, b.output, outputFrameCount + period, in, position + period, in, position);
        outputFrameCount += period + newFrames;
        return newFrames;
    }

    /** Cross-fades from rampDown to rampUp over frames frames. */
    private void overlapAdd(int frames, float[] out, int outPosition, float[] rampDown, int downPosition, float[] rampUp, int upPosition) {
        for (int c = 0; c < channelCount; c++) {
            int o = outPosition * channelCount + c;
            int d = downPosition * channelCount + c;
            int u = upPosition * channelCount + c;
            for (int t = 0; t < frames; t++) {
                out[o] = (rampDown[d] * (frames - t) + rampUp[u] * t) / frames;
                o += channelCount;
                d += channelCount;
                u += channelCount;
            }
        }
    }

    /** Resamples the frames output since originalOutputFrameCount by linear interpolation. */
    private void adjustRate(float rate, int originalOutputFrameCount) {
        if (outputFrameCount == originalOutputFrameCount) {
            return;
        }
        SampleBuffer b = (SampleBuffer) samples;
        int newSampleRate = (int) (inputSampleRate / rate);
        int oldSampleRate = inputSampleRate;
        while (newSampleRate > 16384 || oldSampleRate > 16384) {
            newSampleRate /= 2;
            oldSampleRate /= 2;
        }
        int moved = outputFrameCount - originalOutputFrameCount;
        b.pitch = b.grow(b.pitch, pitchFrameCount, moved);
        System.arraycopy(b.output, originalOutputFrameCount * channelCount, b.pitch, pitchFrameCount * channelCount, moved * channelCount);
        outputFrameCount = originalOutputFrameCount;
        pitchFrameCount += moved;
        for (int position = 0; position < pitchFrameCount - 1; position++) {
            while ((oldRatePosition + 1) * newSampleRate > newRatePosition * oldSampleRate) {
                b.output = b.grow(b.output, outputFrameCount, 1);
                long left = (long) oldRatePosition * newSampleRate;
                long right = (long) (oldRatePosition + 1) * newSampleRate;
                long ratio = right - (long) newRatePosition * oldSampleRate;
                long width = right - left;
                for (int c = 0; c < channelCount; c++) {
                    int i = position * channelCount + c;
                    b.output[outputFrameCount * channelCount + c] = (ratio * b.pitch[i] + (width - ratio) * b.pitch[i + channelCount]) / width;
                }
                newRatePosition++;
                outputFrameCount++;
            }
            oldRatePosition++;
            if (oldRatePosition == oldSampleRate) {
                oldRatePosition = 0;
                Checks.checkState(newRatePosition == newSampleRate);
                newRatePosition = 0;
            }
        }
        int used = pitchFrameCount - 1;
        if (used > 0) {
            System.arraycopy(b.pitch, used * channelCount, b.pitch, 0, (pitchFrameCount - used) * channelCount);
            pitchFrameCount -= used;
        }
    }
}
