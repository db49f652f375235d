// Stand-in for an inlined function that reads a text from its holder.
package unnamed;

public interface TextExtractor {
    Object nullToEmpty(Object holder);
}
