package unnamed;

// Stands for kotlinx.coroutines' Incomplete job state (new or active).
public final class ah0 {
    public final boolean active;

    public ah0(boolean active) {
        this.active = active;
    }
}
