package unnamed;

import android.content.Context;

// Stands for Media3's DefaultAudioSink.Builder; each slot is cast by the code that fills it.
public final class AudioSinkBuilder {
    public Context context;
    public boolean built;
    public Object processorChain;
    public Object capabilitiesProvider;
    public Object offloadSupport;
    public Object defaults;
}
