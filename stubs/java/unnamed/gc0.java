package unnamed;

// Stands for a function applied to ContinuationTask's argument (its kind 2 payload).
public interface gc0 {
    Object apply(Object input);
}
