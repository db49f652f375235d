package unnamed;

import java.util.HashMap;

// Stands for AndroidX's CreationExtras.
public class iw0 {
    public final HashMap extras = new HashMap();
}
