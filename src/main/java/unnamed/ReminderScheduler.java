/*
 * Schedules one wake-up broadcast to ReminderReceiver at a clock time, or cancels it; both go
 * through the same PendingIntent, so a new schedule replaces the earlier alarm and cancel matches
 * it.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.calraren.dsalgo.notification.ReminderReceiver;

import java.util.Calendar;

/** Sets the alarm that wakes ReminderReceiver for the daily study reminder. */
public final class ReminderScheduler {
    private ReminderScheduler() {
    }

    /** Schedules the reminder at hour:minute today, or tomorrow when that time has passed or nextDay is set. */
    public static void scheduleDaily(Context context, int hour, int minute, boolean nextDay) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) return;
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        // A time equal to now counts as passed: at 21:30 with hour 20 and minute 0, today's 20:00
        // is past, so the alarm lands at 20:00 tomorrow.
        if (nextDay || at.getTimeInMillis() <= System.currentTimeMillis()) {
            at.add(Calendar.DAY_OF_YEAR, 1);
        }
        // The alarm fires once; a later day needs another call.
        alarmManager.set(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(), pendingIntent(context));
    }

    public static void cancel(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) alarmManager.cancel(pendingIntent(context));
    }

    private static PendingIntent pendingIntent(Context context) {
        Intent intent = new Intent(context, ReminderReceiver.class);
        // Request code 0 and an unchanged intent identify the same PendingIntent on each call.
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
