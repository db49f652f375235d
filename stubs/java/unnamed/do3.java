package unnamed;

// Stands for an inlined ads-SDK receiver of one z73 value.
public interface do3 {
    void r0(z73 value);
}
