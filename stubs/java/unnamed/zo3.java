package unnamed;

// Stands for an inlined consumer called with one value.
public interface zo3 {
    void i(Object value);
}
