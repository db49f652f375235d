// Stand-in for an inlined function (a value in, a value out).
package unnamed;

public interface ValueMapper {
    Object apply(Object value);
}
