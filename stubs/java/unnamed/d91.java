package unnamed;

// Stands for an inlined consumer called with one value.
public interface d91 {
    void i(Object value);
}
