package unnamed;

// Stands for Media3's DefaultAudioSink, holding the settings it was built from.
public final class SoundSink {
    public final AudioSinkBuilder settings;

    public SoundSink(AudioSinkBuilder settings) {
        this.settings = settings;
    }
}
