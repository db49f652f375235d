package unnamed;

import java.util.Arrays;

// Stands for a 3x3 transform matrix, row by row.
public final class Matrix3x3 {
    public final float[] values = new float[9];

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}
