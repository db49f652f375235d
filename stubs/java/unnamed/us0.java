package unnamed;

// Stands for AndroidX's ActivityResultCallback.
public interface us0 {
    void p(Object result);
}
