// Stand-in for the ads SDK's provider of the current request's info.
package unnamed;

public interface RequestInfoProvider {
    Info getInfo();

    /** The request an ad load belongs to. */
    final class Info {
        public final String requestId;

        public Info(String requestId) {
            this.requestId = requestId;
        }
    }
}
