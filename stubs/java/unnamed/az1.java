package unnamed;

// Stands for AndroidX's ViewModelInitializer: the model class it makes.
public final class az1 {
    public final Class a;

    public az1(Class modelClass) {
        this.a = modelClass;
    }
}
