// Stands for AndroidX lifecycle's LifecycleOwner as the process lifecycle owner implements it.
package unnamed;

public interface LifecycleOwner {
    TaskCallback getLifecycle();
}
