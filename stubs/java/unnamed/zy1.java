package unnamed;

// Stands for AndroidX's ViewModel as the view model factory returns it.
public interface zy1 {
}
