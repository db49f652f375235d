// Stand-in for the ads SDK's settable future: complete with a value or fail with an error.
package unnamed;

public class ResultFuture extends PendingValue {
    public boolean complete(Object value) {
        return set(value);
    }

    public boolean fail(Throwable error) {
        return setException(error);
    }
}
