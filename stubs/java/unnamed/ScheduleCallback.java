// Stand-in for data transport's schedule callbacks; kind 5 is send() without a callback, which drops the outcome.
package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;

public final class ScheduleCallback implements TransportScheduleCallback {
    public final byte kind;

    public ScheduleCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onSchedule(Exception error) {
    }
}
