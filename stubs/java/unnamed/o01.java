package unnamed;

import java.io.File;

// Stands for an inlined Play services supplier of a directory.
public interface o01 {
    File zza_2();
}
