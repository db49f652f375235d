package unnamed;

// Stands for AndroidX's ViewModelProvider.Factory.
public interface bz1 {
    zy1 h(Class modelClass, iw0 extras);
}
