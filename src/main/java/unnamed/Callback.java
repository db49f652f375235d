package unnamed;

/**
 * An action on one row of a progress list (a prep list or one of its items), with the row's
 * position.
 */
public interface Callback {
    void invoke(Object item, int position);
}
