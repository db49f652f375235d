// Stand-in for the R8-inlined constant that the default FilterSet entry carries.
package unnamed;

public final class fx0 {
    public static final fx0 j = new fx0();
}
