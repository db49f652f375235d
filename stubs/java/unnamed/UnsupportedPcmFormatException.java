// Stand-in for Media3's AudioProcessor.UnhandledAudioFormatException.
package unnamed;

public final class UnsupportedPcmFormatException extends Exception {
    public final PcmFormat format;

    public UnsupportedPcmFormatException(PcmFormat format) {
        super("Unhandled input format: " + format);
        this.format = format;
    }
}
