package unnamed;

// Stands for Guava's FutureCallback: r on success, y on failure.
public interface se3 {
    void r(Object result);

    void y(Throwable caught);
}
