package unnamed;

import android.content.Context;
import android.os.IBinder;

/**
 * Play services' DynamiteModule: a module is usable when its descriptor class is on the app's
 * class path (a bundled module); this host has no Play services to load remote modules from.
 */
public final class ModuleLoader {
    public static final String THICK_STRATEGY = "PREFER_LOCAL";
    public static final String THIN_STRATEGY = "PREFER_REMOTE";

    public final ClassLoader classLoader;
    public final String moduleId;

    public ModuleLoader(ClassLoader classLoader, String moduleId) {
        this.classLoader = classLoader;
        this.moduleId = moduleId;
    }

    public static ModuleLoader load(Context context, String strategy, String moduleId) throws ModuleLoadException {
        ClassLoader classLoader = context.getClassLoader();
        try {
            Class.forName("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor", false, classLoader);
        } catch (ClassNotFoundException e) {
            throw new ModuleLoadException("No acceptable module " + moduleId + " found (" + strategy + ").");
        }
        return new ModuleLoader(classLoader, moduleId);
    }

    public IBinder instantiate(String className) throws ModuleLoadException {
        try {
            return (IBinder) classLoader.loadClass(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new ModuleLoadException("Failed to instantiate module class: " + className);
        }
    }
}
