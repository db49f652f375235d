package unnamed;

// Stands for androidx.concurrent's CallbackToFutureAdapter.Completer: a the tag, b the future it completes,
// c its cancellation future, d whether a result was attempted; a(value) sets it, b(error) fails it.
public final class bj {
    public Object a;
    public dj b;
    public Object c;
    public boolean d;

    public boolean a(Object value) {
        d = true;
        return done(b != null && b.j.set(value));
    }

    public boolean b(Throwable error) {
        d = true;
        return done(b != null && b.j.setException(error));
    }

    private boolean done(boolean set) {
        if (set) {
            a = null;
            b = null;
            c = null;
        }
        return set;
    }
}
