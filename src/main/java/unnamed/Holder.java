package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * R8 merged roles. A search bar: the first EditText inside the container, whose edits go to listener
 * (a TextWatcher). Media3's MediaPeriodQueueTracker of the analytics collector: the queued periods, the
 * reading, playing and current ones, and the timeline each belongs to. Data Transport's event builder
 * fields, and the builder an error reporter reads.
 */
public final class Holder implements TextWatcher {
    public Object input;
    public Object listener;

    public Object trackSelector;
    public Object mediaPeriods;
    public Object timelinesByPeriod;
    public Object currentPeriodId;
    public Object readingPeriodId;
    public Object playingPeriodId;

    public Object metadata;
    public Object eventMillis;
    public Object uptimeMillis;
    public Object transportName;
    public Object encodedPayload;
    public Object code;
    public Object builder;

    public Holder() {
    }

    public Holder(View container) {
        EditText field = findEditText(container);
        input = field;
        if (field != null) {
            field.addTextChangedListener(this);
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener instanceof TextWatcher) {
            ((TextWatcher) listener).beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener instanceof TextWatcher) {
            ((TextWatcher) listener).onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (listener instanceof TextWatcher) {
            ((TextWatcher) listener).afterTextChanged(s);
        }
    }

    /** The transport event from the builder fields; name, payload and both times are required. */
    public InternalEvent build() {
        if (transportName == null || encodedPayload == null || eventMillis == null || uptimeMillis == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new InternalEvent((String) transportName, (Integer) code, (EncodedBytes) encodedPayload, (Long) eventMillis, (Long) uptimeMillis, (Map) metadata);
    }

    /**
     * The queued period the player is in now: same period uid, and the same ad when an ad plays (no ad
     * otherwise). With an empty queue the playing period is checked the same way.
     */
    public static MediaPeriodId resolveCurrentPeriod(VideoRenderer player, PeriodList queue, MediaPeriodId playing, PeriodInfo period) {
        TimelineView timeline = player.getCurrentTimeline();
        Object uid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        boolean ad = player.isPlayingAd();
        int adGroup = player.getCurrentAdGroupIndex();
        int adIndex = player.getCurrentAdIndexInAdGroup();
        for (Object item : queue) {
            MediaPeriodId id = (MediaPeriodId) item;
            if (matches(id, uid, ad, adGroup, adIndex)) {
                return id;
            }
        }
        if (queue.isEmpty() && playing != null && matches(playing, uid, ad, adGroup, adIndex)) {
            return playing;
        }
        return null;
    }

    private static boolean matches(MediaPeriodId id, Object uid, boolean ad, int adGroup, int adIndex) {
        if (!id.periodUid.equals(uid)) {
            return false;
        }
        return ad ? id.adGroupIndex == adGroup && id.adIndexInAdGroup == adIndex : !id.isAd();
    }

    /** Each known period keeps the new timeline if it is in it, else the timeline it had. */
    public void handleTimelineChanged(TimelineView timeline) {
        LinkedHashMap map = new LinkedHashMap();
        PeriodList queue = (PeriodList) mediaPeriods;
        if (queue.isEmpty()) {
            addTimeline(map, (MediaPeriodId) playingPeriodId, timeline);
            addTimeline(map, (MediaPeriodId) readingPeriodId, timeline);
            addTimeline(map, (MediaPeriodId) currentPeriodId, timeline);
        } else {
            for (Object id : queue) {
                addTimeline(map, (MediaPeriodId) id, timeline);
            }
        }
        timelinesByPeriod = new EmptyMaps(map);
    }

    private void addTimeline(LinkedHashMap map, MediaPeriodId id, TimelineView timeline) {
        if (id == null) {
            return;
        }
        if (timeline.getIndexOfPeriod(id.periodUid) != -1) {
            map.put(id, timeline);
        } else {
            Object known = ((EmptyMaps) timelinesByPeriod).get(id);
            if (known != null) {
                map.put(id, known);
            }
        }
    }
}
