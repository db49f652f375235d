// Stand-in for Media3's AudioOffloadSupport: whether a format can be offloaded, and the extra features then.
package unnamed;

public final class r36 {
    public final boolean formatSupported;
    public final boolean spatialAudioSupported;
    public final boolean bluetoothSupported;

    public r36(OffloadOptionsBuilder builder) {
        this.formatSupported = builder.formatSupported;
        this.spatialAudioSupported = builder.spatialAudioSupported;
        this.bluetoothSupported = builder.bluetoothSupported;
    }
}
