package unnamed;

// Stands for an inlined ads-service call made with one request.
public interface w2 {
    void k(q3 request);
}
