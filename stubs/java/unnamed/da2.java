// Stand-in for Media3's ExtensionLoader.ConstructorSupplier: the extension extractor's constructor, or null.
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface da2 {
    Constructor zza() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
