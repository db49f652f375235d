package unnamed;

import java.lang.reflect.Constructor;
import java.util.NoSuchElementException;

// Stands for Media3's DefaultExtractorsFactory.ExtensionLoader (loads an optional extractor's constructor) and for
// the shared throw helpers R8 merged beside it.
public interface ExtensionLoader {
    Constructor loadExtractorClass() throws ClassNotFoundException, NoSuchMethodException;

    static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    static void noSuchElement() {
        throw new NoSuchElementException();
    }

    static void handleEmpty() {
        throw new NoSuchElementException();
    }

    static void throwSessionException() {
        throw new IllegalStateException("Lifecycle callback of an unsupported type");
    }
}
