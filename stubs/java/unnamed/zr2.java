package unnamed;

// Stands for an inlined ads-SDK receiver of one yr2 value.
public interface zr2 {
    void K0(yr2 value);
}
