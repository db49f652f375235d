// Stand-in for data transport's Transformer that turns an event's payload into bytes.
package unnamed;

import com.google.android.datatransport.Transformer;

public interface PayloadSerializer extends Transformer {
}
