package unnamed;

/** Play services' task OnFailureListener, inlined by R8. */
public interface OnFailureListener {
    void onCheckFailed(Exception cause);
}
