package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;

import java.util.List;

/** Media3's DefaultTsPayloadReaderFactory with the given closed-caption formats, over the real class. */
public final class PayloadReaderFactory {
    public final DefaultTsPayloadReaderFactory factory;

    @SuppressWarnings("unchecked")
    public PayloadReaderFactory(AudioSettings closedCaptionFormats) {
        this.factory = new DefaultTsPayloadReaderFactory(0, (List<Format>) (List<?>) closedCaptionFormats);
    }
}
