package unnamed;

// Stands for Media3's ExtractorOutput as a section reader receives it.
public interface DataSpec3 {
}
