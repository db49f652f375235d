// Stand-in for Media3's Metadata.Entry: one item of media metadata.
package unnamed;

public interface MetadataEntry {
}
