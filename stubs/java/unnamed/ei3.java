package unnamed;

import java.util.List;

// Stands for the ads SDK's response loader: on a reply it builds the ad list (o) and hands it with a code to its sink (p).
public final class ei3 {
    public ic4 m;
    public yb4 n;
    public Builder o;
    public Sink p;
    public Object i;

    // Stands for the step that turns a reply into ads.
    public interface Builder {
        java.util.ArrayList a(ic4 config, yb4 response, boolean cached, String prefix, String body, Object extra, Object a, Object b);
    }

    // Stands for the receiver of the built ads.
    public interface Sink {
        void b(int code, List ads);
    }
}
