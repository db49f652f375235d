package unnamed;

import android.text.SpannableStringBuilder;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Stand-in for Media3's TtmlNode: a timed element with text or an image, in a region, with an
 * optional style span. Times are in microseconds; TIME_UNSET means open-ended.
 */
public class CueNode {

    public static final long TIME_UNSET = -9223372036854775807L;

    public final String tag;
    public final String text;
    public final long startTimeUs;
    public final long endTimeUs;
    public final String regionId;
    public final String imageId;
    public final String styleId;
    public final boolean deleted;
    public final String rootRegionId;
    public final List children = new ArrayList();
    private int spanStart;
    private int spanEnd;

    public CueNode(String tag, String text, long startTimeUs, long endTimeUs, String regionId, String imageId,
            String styleId, boolean deleted) {
        this.tag = tag;
        this.text = text;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.regionId = regionId == null ? "" : regionId;
        this.imageId = imageId;
        this.styleId = styleId;
        this.deleted = deleted;
        this.rootRegionId = this.regionId;
    }

    protected CueBuilder newBuilder() {
        return new CueBuilder();
    }

    protected Object newDeletedSpan() {
        return new DeletedTextSpan();
    }

    public boolean isActive(long timeUs) {
        return (startTimeUs == TIME_UNSET || startTimeUs <= timeUs) && (endTimeUs == TIME_UNSET || timeUs < endTimeUs);
    }

    private String resolveRegion(String inherited) {
        return regionId.isEmpty() ? inherited : regionId;
    }

    public void collectEventTimes(TreeSet out, boolean descendsParagraph) {
        // Media3's TtmlNode adds a node's times only for a p node, a node under one, or a div with
        // an image; this stub adds them for every node.
        if (startTimeUs != TIME_UNSET) out.add(startTimeUs);
        if (endTimeUs != TIME_UNSET) out.add(endTimeUs);
        for (Object child : children) {
            ((CueNode) child).collectEventTimes(out, descendsParagraph || "p".equals(tag));
        }
    }

    public void collectImageCues(long timeUs, String inheritedRegion, List out) {
        if (!isActive(timeUs)) return;
        String region = resolveRegion(inheritedRegion);
        // Media3's TtmlNode takes an image only from an active div node; this stub takes one from
        // any active node with an imageId.
        if (imageId != null) out.add(new Pair(region, imageId));
        for (Object child : children) {
            ((CueNode) child).collectImageCues(timeUs, region, out);
        }
    }

    public void collectTextCues(long timeUs, boolean descendsParagraph, String inheritedRegion, Map builders) {
        if (!isActive(timeUs)) return;
        String region = resolveRegion(inheritedRegion);
        boolean paragraph = "p".equals(tag);
        CueBuilder builder = (CueBuilder) builders.get(region);
        if (builder == null && (paragraph || descendsParagraph)) {
            builder = newBuilder();
            builder.text = new SpannableStringBuilder();
            builders.put(region, builder);
        }
        SpannableStringBuilder out = builder == null ? null : (SpannableStringBuilder) builder.text;
        if (out != null) {
            spanStart = out.length();
            if (text != null) out.append(text);
            if ("br".equals(tag)) out.append('\n');
        }
        for (Object child : children) {
            ((CueNode) child).collectTextCues(timeUs, descendsParagraph || paragraph, region, builders);
        }
        if (out != null) {
            if (paragraph) out.append('\n');
            spanEnd = out.length();
            if (deleted && spanEnd > spanStart) out.setSpan(newDeletedSpan(), spanStart, spanEnd, 33);
        }
    }

    /** Puts each active node's style span (looked up by styleId) over the text the node added. */
    public void applyStyles(long timeUs, Map globalStyles, Map regionMap, String inheritedRegion, Map builders) {
        if (!isActive(timeUs)) return;
        String region = resolveRegion(inheritedRegion);
        CueBuilder builder = (CueBuilder) builders.get(region);
        Object span = styleId == null ? null : globalStyles.get(styleId);
        if (builder != null && span != null && spanEnd > spanStart) {
            ((SpannableStringBuilder) builder.text).setSpan(span, spanStart, spanEnd, 33);
        }
        for (Object child : children) {
            ((CueNode) child).applyStyles(timeUs, globalStyles, regionMap, region, builders);
        }
    }
}
