package unnamed;

import android.util.Log;

import dalvik.system.DexClassLoader;

/**
 * A DexClassLoader that loads classes of the javax.lang.model, javax.annotation.processing,
 * org.eclipse.jdt and javax.tools packages from its own DEX files before delegating to the
 * parent class loader.
 */
public final class ChildFirstDexClassLoader extends DexClassLoader {

    public ChildFirstDexClassLoader(String dexPath, String optimizedDirectory,
                                    String librarySearchPath, ClassLoader parent) {
        super(dexPath, optimizedDirectory, librarySearchPath, parent);
    }

    /**
     * Only the four listed prefixes are looked up child-first. Every other name keeps normal
     * parent-first delegation.
     */
    @Override
    public final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Classes of these packages are looked up in our DEX files first
        if (name.startsWith("javax.lang.model.") ||
            name.startsWith("javax.annotation.processing.") ||
            name.startsWith("org.eclipse.jdt.") ||
            name.startsWith("javax.tools.")) {

            // This logs every intercepted lookup, including ones for classes already loaded.
            Log.d("ChildFirst", "Intercepting class loading: " + name);

            // First, check if class is already loaded
            Class<?> loadedClass = findLoadedClass(name);
            // A class this loader already holds is returned directly, so findClass is not run
            // twice for one name.
            if (loadedClass == null) {
                // Try to load from our DEX files first
                try {
                    loadedClass = findClass(name);
                    Log.d("ChildFirst", "Successfully loaded from DEX: " + name);
                    if (resolve) {
                        resolveClass(loadedClass);
                    }
                    return loadedClass;
                } catch (ClassNotFoundException e) {
                    // A miss in our own DEX is not fatal. The parent is tried and throws if it
                    // lacks the class too.
                    Log.w("ChildFirst", "Class not found in DEX: " + name + ", falling back to parent");
                    // Fall through to parent delegation
                }
            } else {
                if (resolve) {
                    resolveClass(loadedClass);
                }
                return loadedClass;
            }
        }

        // Default behavior: delegate to parent first
        return super.loadClass(name, resolve);
    }
}
