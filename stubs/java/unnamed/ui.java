// Stand-in for one R8-inlined filter of a FilterSet: a part and its value.
package unnamed;

public final class ui {
    public final Object part;
    public final Object value;

    public ui(Object part, Object value) {
        this.part = part;
        this.value = value;
    }
}
