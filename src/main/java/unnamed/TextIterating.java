/*
 * Contract for producing an Iterator over a CharSequence, given a ProgressRepository.
 */
package unnamed;

import java.util.Iterator;

public interface TextIterating {
    Iterator iterate(ProgressRepository progressRepository, CharSequence charSequence);
}
