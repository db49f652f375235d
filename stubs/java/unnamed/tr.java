package unnamed;

// Stands for an inlined consumer called with one value.
public interface tr {
    void f(Object value);
}
