package unnamed;

// Stands for kotlinx.coroutines' Waiter: told which channel cell it waits in.
public interface l02 {
    void a(nl segment, int index);
}
