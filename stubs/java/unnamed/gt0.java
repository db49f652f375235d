package unnamed;

// Stands for the receiver of ContinuationTask's kind 2 result.
public interface gt0 {
    void h(Object value);
}
