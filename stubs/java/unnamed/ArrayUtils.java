// Stands for Kotlin's ArraysKt.copyInto: src[start, end) into dest from destIndex.
package unnamed;

public final class ArrayUtils {
    public static void copyWithin(int destIndex, int start, int end, Object[] src, Object[] dest) {
        System.arraycopy(src, start, dest, destIndex, end - start);
    }
}
