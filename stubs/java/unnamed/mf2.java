// Stand-in for Media3's Metadata.Entry with populateMediaMetadata: an entry that fills a media metadata builder.
package unnamed;

public interface mf2 extends MetadataEntry {
    void a(sr0 builder);
}
