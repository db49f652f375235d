package unnamed;

// Stands for the ads SDK's handle on a JavaScript engine reference, released when no longer needed.
public final class EngineHandle {
    public int references = 1;

    public synchronized void release() {
        if (references > 0) {
            references--;
        }
    }
}
