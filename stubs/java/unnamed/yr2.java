package unnamed;

// Stands for an inlined ads-SDK value handed to zr2 receivers.
public final class yr2 {
}
