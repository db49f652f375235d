// Stand-in for Media3's ExtractorsFactory (and the renderer listener factory merged with it).
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
    MediaExtractor2[] createListeners();

    // A factory without container extractors offers none, so no stream is recognised.
    default Extractor[] createExtractors(Uri uri, Map headers) {
        return new Extractor[0];
    }
}
