/*
 * Collects audio offload capability flags and an encoding, then builds an r36 from them. The build
 * step checks that the secondary flags are not set without the primary format flag.
 */
package unnamed;

public final class OffloadOptionsBuilder {
    public boolean formatSupported;
    public int encoding = 0;
    public boolean spatialAudioSupported;
    public boolean bluetoothSupported;

    public OffloadOptionsBuilder() {}

    public OffloadOptionsBuilder(int ignored) {}

    /**
     * Throws IllegalStateException when spatial audio or bluetooth support is set without
     * formatSupported.
     */
    public r36 build() {
        // Any combination passes while formatSupported is true, and with it false only both
        // secondary flags false is accepted.
        if (this.formatSupported || (!this.spatialAudioSupported && !this.bluetoothSupported)) {
            return new r36(this);
        }
        Checks.fail("Secondary offload attribute fields are true but primary isFormatSupportedForOffload is false");
        return null;
    }
}
