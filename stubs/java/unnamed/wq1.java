package unnamed;

import java.util.List;

/** Stand-in for ML Kit's Text: the recognized blocks and their joined text. */
public final class wq1 {

    public final List blocks;

    public wq1(List blocks) {
        this.blocks = blocks;
    }

    public String getText() {
        StringBuilder out = new StringBuilder();
        for (Object block : blocks) {
            if (out.length() > 0) out.append('\n');
            out.append(((vq1) block).text);
        }
        return out.toString();
    }
}
