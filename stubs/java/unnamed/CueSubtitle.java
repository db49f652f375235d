package unnamed;

import java.util.List;

// Stands for Media3's WebvttSubtitle: the cues of one parsed file.
public final class CueSubtitle {
    public final List cues;

    public CueSubtitle(List cues) {
        this.cues = cues;
    }
}
