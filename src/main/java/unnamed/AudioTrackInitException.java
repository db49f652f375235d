/*
 * Reports a failed audio track setup, spelling the state and config values into the message and
 * keeping the recoverable flag readable as a field.
 */
package unnamed;

public final class AudioTrackInitException extends Exception {
   public final boolean recoverable;

   public AudioTrackInitException(
      int state, int sampleRate, int channelConfig, int bufferSize, TrackFormat format, boolean recoverable, Exception cause) {
      // For state 0, rate 44100, config 12 and buffer 4096 this reads "AudioTrack init failed 0
      // Config(44100, 12, 4096) ", then the format's text and, only when recoverable, "
      // (recoverable)".
      super(
         new StringBuilder("AudioTrack init failed ")
            .append(state)
            .append(" Config(")
            .append(sampleRate)
            .append(", ")
            .append(channelConfig)
            .append(", ")
            .append(bufferSize)
            .append(") ")
            .append(format)
            .append(recoverable ? " (recoverable)" : "")
            .toString(),
         cause);
      this.recoverable = recoverable;
   }
}
