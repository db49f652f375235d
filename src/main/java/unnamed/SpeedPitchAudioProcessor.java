/*
 * Audio stage that changes the speed, pitch and sample rate of PCM in encoding 2 or 4. configure
 * only records pending formats. flush makes them current and either builds a new TimeStretcher or
 * clears the existing one. queueInput copies bytes into the stretcher's sample buffer and
 * processes them, and getOutput drains finished frames into a reused direct buffer.
 * queueEndOfStream pads the input with silence and trims output to the expected length. The input
 * and output byte counters feed toMediaDuration, and reset returns everything to defaults.
 */
package unnamed;

import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SpeedPitchAudioProcessor implements AudioStage {
   public float speed;
   public float pitch;
   /**
    * -1 means the output keeps the input sample rate.
    */
   public int pendingOutputSampleRate = -1;
   public PcmFormat pendingInputFormat;
   public PcmFormat pendingOutputFormat;
   public PcmFormat inputFormat;
   public PcmFormat outputFormat;
   /**
    * Set by configure, so the next active flush builds a new stretcher for the new format.
    */
   public boolean pendingRecreation;
   public TimeStretcher stretcher;
   public ByteBuffer buffer;
   public ByteBuffer outputBuffer;
   public long inputBytes;
   public long outputBytes;
   /**
    * Set by queueEndOfStream and cleared by flush and reset.
    */
   public boolean inputEnded;

   @Override
   public final boolean isEnded() {
      // The stage has ended only after end of stream was queued and the stretcher holds no output
      // bytes. With no stretcher, ended input is enough.
      if(this.inputEnded) {
         TimeStretcher stretcher = this.stretcher;
         if(stretcher != null) {
            Checks.checkState(stretcher.outputFrameCount >= 0);
            int outputSamples = stretcher.outputFrameCount * stretcher.channelCount;
            if(((SampleBuffer)stretcher.samples).bytesPerSample() * outputSamples != 0) {
               return false;
            }
         }
         return true;
      }
      return false;
   }

   @Override
   public final boolean isActive() {
      // A rate of -1 means nothing is configured. Speed or pitch counts as changed only when it
      // differs from 1 by at least 0.0001, so speed 1.00005 at equal sample rates leaves the stage
      // inactive.
      return this.pendingOutputFormat.sampleRate != -1
            && (!(Math.abs(this.speed - 1.0F) < 0.0001F)
            || !(Math.abs(this.pitch - 1.0F) < 0.0001F)
            || this.pendingOutputFormat.sampleRate != this.pendingInputFormat.sampleRate);
   }

   @Override
   public final ByteBuffer getOutput() {
      TimeStretcher stretcher = this.stretcher;
      if(stretcher != null) {
         SampleBuffer samples = (SampleBuffer)stretcher.samples;
         int channelCount = stretcher.channelCount;
         Checks.checkState(stretcher.outputFrameCount >= 0);
         int outputSamples = stretcher.outputFrameCount * channelCount;
         int outputSize = samples.bytesPerSample() * outputSamples;
         // With no output frames pending, whatever outputBuffer already holds is returned below.
         if(outputSize > 0) {
            // A new native-order direct buffer is allocated only when the current one is too
            // small; otherwise the buffer is cleared and reused.
            if(this.buffer.capacity() < outputSize) {
               this.buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
            } else {
               ((Buffer)this.buffer).clear();
            }

            ByteBuffer target = this.buffer;
            Checks.checkState(stretcher.outputFrameCount >= 0);
            // The frame count is capped by the room in the buffer. Capacity is at least
            // outputSize, so normally every pending frame is written.
            int frames = Math.min(target.remaining() / (samples.bytesPerSample() * channelCount), stretcher.outputFrameCount);
            samples.writeTo(frames, target);
            stretcher.outputFrameCount -= frames;
            // The samples that were not written are shifted to the front of the array, so the next
            // call reads from index 0. If every frame was written, the copy length is 0.
            System.arraycopy(samples.array(), frames * channelCount, samples.array(), 0, stretcher.outputFrameCount * channelCount);
            ((Buffer)this.buffer).flip();
            this.outputBytes += (long)outputSize;
            this.outputBuffer = this.buffer;
         }
      }

      // Each chunk is handed out once; outputBuffer is replaced by the empty buffer so a second
      // call returns nothing new.
      ByteBuffer output = this.outputBuffer;
      this.outputBuffer = AudioStage.EMPTY_BUFFER;
      return output;
   }

   @Override
   public final void flush(FlushInfo info) {
      // The pending formats become current only when the stage is active. Either way, the counters
      // and the end flag are reset.
      if(this.isActive()) {
         PcmFormat input = this.pendingInputFormat;
         this.inputFormat = input;
         PcmFormat output = this.outputFormat = this.pendingOutputFormat;
         if(this.pendingRecreation) {
            // A configure since the last flush needs a new stretcher. Otherwise the existing one
            // is cleared so that audio buffered before the flush is dropped.
            this.stretcher = new TimeStretcher(input.sampleRate, input.channelCount, this.speed, this.pitch, output.sampleRate, input.encoding == 4, (byte)0);
         } else {
            TimeStretcher stretcher = this.stretcher;
            if(stretcher != null) {
               stretcher.inputFrameCount = 0;
               stretcher.outputFrameCount = 0;
               stretcher.pitchFrameCount = 0;
               stretcher.oldRatePosition = 0;
               stretcher.newRatePosition = 0;
               stretcher.remainingInputToCopy = 0;
               stretcher.prevPeriod = 0;
               stretcher.speedError = 0.0D;
               ((SampleBuffer)stretcher.samples).flush();
            }
         }
      }

      this.outputBuffer = AudioStage.EMPTY_BUFFER;
      this.inputBytes = 0L;
      this.outputBytes = 0L;
      this.inputEnded = false;
   }

   @Override
   public final void queueInput(ByteBuffer input) {
      if(!input.hasRemaining()) {
         return;
      }

      // A stretcher must already exist, which requires configure followed by an active flush.
      TimeStretcher stretcher = this.stretcher;
      int remaining = input.remaining();
      this.inputBytes += (long)remaining;
      int bytes = input.remaining();
      int channelCount = stretcher.channelCount;
      SampleBuffer samples = (SampleBuffer)stretcher.samples;
      // Bytes convert to whole frames. For example, 4096 bytes of 2-byte samples in stereo give
      // 1024 frames.
      int frames = bytes / (samples.bytesPerSample() * channelCount);
      samples.ensureCapacity(frames);
      samples.readFrom(bytes, input);
      stretcher.inputFrameCount += frames;
      stretcher.processInput();
   }

   @Override
   public final PcmFormat configure(PcmFormat format) throws UnsupportedPcmFormatException {
      int encoding = format.encoding;
      // Only encodings 2 and 4 are accepted; any other format throws
      // UnsupportedPcmFormatException.
      if(encoding != 2 && encoding != 4) {
         throw new UnsupportedPcmFormatException(format);
      }

      // The output keeps the input's channel count and encoding; only the sample rate can change.
      int sampleRate = this.pendingOutputSampleRate == -1 ? format.sampleRate : this.pendingOutputSampleRate;
      this.pendingInputFormat = format;
      PcmFormat output = this.pendingOutputFormat = new PcmFormat(sampleRate, format.channelCount, encoding);
      this.pendingRecreation = true;
      return output;
   }

   @Override
   public final void queueEndOfStream() {
      TimeStretcher stretcher = this.stretcher;
      if(stretcher != null) {
         int remainingFrames = stretcher.inputFrameCount;
         float speed = stretcher.speed;
         float pitch = stretcher.pitch;
         double rate = stretcher.rate * pitch;
         int toCopy = stretcher.remainingInputToCopy;
         // Input not yet copied is divided by speed/pitch, then the copied input, speed error and
         // pitch frames are added; the total is divided by rate*pitch and rounded. Example: 1000
         // remaining frames, speed 2 and everything else at 1 or 0 give 500 expected frames.
         int expectedOutputFrames = stretcher.outputFrameCount
               + (int)(((double)(remainingFrames - toCopy) / (speed / pitch) + toCopy + stretcher.speedError + stretcher.pitchFrameCount) / rate + 0.5);
         stretcher.speedError = 0.0;
         SampleBuffer samples = (SampleBuffer)stretcher.samples;
         // pad with silence so the remaining input gets processed
         int silenceFrames = stretcher.maxRequiredFrames * 2;
         samples.ensureCapacity(silenceFrames + remainingFrames);
         samples.appendSilence(remainingFrames * stretcher.channelCount, silenceFrames);
         stretcher.inputFrameCount = silenceFrames + stretcher.inputFrameCount;
         stretcher.processInput();
         // The silence can produce output past the real end, so output is cut to the expected
         // count and never below 0.
         if(stretcher.outputFrameCount > expectedOutputFrames) {
            stretcher.outputFrameCount = Math.max(expectedOutputFrames, 0);
         }

         // Input left over after this final pass is discarded.
         stretcher.inputFrameCount = 0;
         stretcher.remainingInputToCopy = 0;
         stretcher.pitchFrameCount = 0;
      }

      this.inputEnded = true;
   }

   @Override
   public final long toMediaDuration(long playoutDuration) {
      // Once at least 1024 output bytes exist, the duration comes from output bytes against
      // processed input bytes, via ConstantsHolder.scale with rounding down. Processed input
      // excludes frames still queued in the stretcher, and differing sample rates multiply each
      // side by the other side's rate.
      if(this.outputBytes >= 1024L) {
         long inputBytes = this.inputBytes;
         TimeStretcher stretcher = this.stretcher;
         int pendingSamples = stretcher.inputFrameCount * stretcher.channelCount;
         long processedBytes = inputBytes - ((SampleBuffer)stretcher.samples).bytesPerSample() * pendingSamples;
         int outputRate = this.outputFormat.sampleRate;
         int inputRate = this.inputFormat.sampleRate;
         long outputBytes = this.outputBytes;
         if(outputRate == inputRate) {
            return ConstantsHolder.scale(playoutDuration, outputBytes, processedBytes, RoundingMode.DOWN);
         }

         return ConstantsHolder.scale(playoutDuration, outputBytes * inputRate, processedBytes * outputRate, RoundingMode.DOWN);
      }

      // Before then, speed alone is used, so 1000 at speed 2 maps to 500.
      return (long)((double)playoutDuration / this.speed);
   }

   @Override
   public final void reset() {
      this.speed = 1.0F;
      this.pitch = 1.0F;
      PcmFormat notSet = PcmFormat.NOT_SET;
      this.pendingInputFormat = notSet;
      this.pendingOutputFormat = notSet;
      this.inputFormat = notSet;
      this.outputFormat = notSet;
      // Both buffers point at the shared empty buffer and the stretcher is dropped, so configure
      // and flush must run again before input.
      this.outputBuffer = this.buffer = AudioStage.EMPTY_BUFFER;
      this.pendingRecreation = false;
      this.stretcher = null;
      this.inputBytes = 0L;
      this.outputBytes = 0L;
      this.inputEnded = false;
   }
}
