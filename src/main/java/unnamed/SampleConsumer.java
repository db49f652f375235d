package unnamed;

/**
 * Contract for applying a float gain to an array of samples.
 */
public interface SampleConsumer {
    void applyGain(float[] samples, float gain);
}
