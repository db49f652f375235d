package unnamed;

// Stands for Media3's DefaultAudioProcessorChain: the processors applied before output.
public final class ProcessorChain {
    public final SoundProcessor[] processors;

    public ProcessorChain(SoundProcessor[] processors) {
        this.processors = processors;
    }
}
