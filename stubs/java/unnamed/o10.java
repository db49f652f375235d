// Stand-in for an R8-merged class; kind 13 is the default entry's part of a FilterSet.
package unnamed;

public final class o10 {
    public final byte kind;

    public o10(byte kind) {
        this.kind = kind;
    }
}
