package unnamed;

// Stands for an inlined ads-SDK value handed to do3 receivers.
public final class z73 {
}
