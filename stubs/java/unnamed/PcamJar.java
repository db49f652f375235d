// Stand-in for the ads SDK's program files: the program directory, its jar, base directory and optimized dir.
package unnamed;

import java.io.File;

public final class PcamJar {
    public final File location;
    public final File jar;
    public final File base;
    public final File optimized;

    public PcamJar(File location, File jar, File base, File optimized) {
        this.location = location;
        this.jar = jar;
        this.base = base;
        this.optimized = optimized;
    }
}
