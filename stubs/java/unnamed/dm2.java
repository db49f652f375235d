// Stands for the ads SDK's shared utilities; e is its random source.
package unnamed;

import java.util.Random;

public final class dm2 {
    public static final dm2 g = new dm2();

    public final Random e = new Random();
}
