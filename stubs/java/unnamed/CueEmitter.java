package unnamed;

import java.util.Collections;

// Stands for Media3's subtitle-to-cues step: each cue goes to output with its start and duration.
public final class CueEmitter {
    public static void emit(CueSubtitle subtitle, SubtitleOutput options, ResultConsumer output) {
        for (Object item : subtitle.cues) {
            ParsedCue cue = (ParsedCue) item;
            if (options != null && cue.endTimeUs <= options.startTimeUs) {
                continue;
            }
            output.accept(new ResultData(Collections.singletonList(cue.text), cue.startTimeUs, cue.endTimeUs - cue.startTimeUs));
        }
    }
}
