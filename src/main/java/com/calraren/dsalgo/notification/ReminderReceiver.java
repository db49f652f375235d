package com.calraren.dsalgo.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.MainActivity;

import unnamed.ChannelHelper;
import unnamed.NotificationBuilder;
import unnamed.ReminderScheduler;

/**
 * Shows the daily study reminder notification when reminders are enabled,
 * then schedules the next reminder with the saved hour and minute.
 *
 * <h3>Notification content</h3>
 * <ul>
 *   <li>Channel: {@code daily_reminder_channel} (created here if needed)</li>
 *   <li>Tapping it opens {@link MainActivity}</li>
 * </ul>
 */
public class ReminderReceiver extends BroadcastReceiver {

    /**
     * Returning while reminders are disabled also skips the rescheduling at the end, so no further
     * reminder is set until one is scheduled elsewhere.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {

        // ── 1. Read current settings ───────────────────────────────────────
        SharedPreferences prefs = context.getSharedPreferences(
                "dsalgo_settings", Context.MODE_PRIVATE);

        // Do nothing if reminders are disabled.
        if (!prefs.getBoolean("reminder_enabled", false)) return;

        // ── 2. Show the notification ───────────────────────────────────────
        NotificationManager nm =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager only the notification is skipped; the next reminder is
        // still scheduled below.
        if (nm != null) {
            // Ensure channel exists — safe to call repeatedly (idempotent on API 26+)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelHelper.prepare();
                NotificationChannel channel = new NotificationChannel(
                        "daily_reminder_channel",
                        context.getString(R.string.notification_channel_daily_reminder),
                        NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription(
                        context.getString(R.string.notification_channel_description_reminder));
                nm.createNotificationChannel(channel);
            }

            // Tap the notification → open the app
            Intent tapIntent = new Intent(context, MainActivity.class);
            tapIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                             | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // With request code 0 and FLAG_UPDATE_CURRENT, every reminder reuses one PendingIntent
            // and refreshes its extras. Apps targeting API 31+ must pass FLAG_IMMUTABLE or
            // FLAG_MUTABLE.
            int piFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context, 0, tapIntent, piFlags);

            NotificationBuilder builder = new NotificationBuilder(context, "daily_reminder_channel");
            builder.notification.icon = R.mipmap.ic_launcher;
            builder.contentTitle = NotificationBuilder.prepareText(
                    context.getString(R.string.notification_title_daily_reminder));
            builder.contentText = NotificationBuilder.prepareText(
                    context.getString(R.string.notification_body_daily_reminder));
            builder.priority = 0;
            builder.contentIntent = pendingIntent;
            builder.applyDefaults();

            // The fixed id 1001 makes each day's reminder replace the previous one instead of
            // adding another.
            nm.notify(1001, builder.build());
        }

        // ── 3. Reschedule for the next day ─────────────────────────────────
        int hour   = prefs.getInt("reminder_hour",   20);
        int minute = prefs.getInt("reminder_minute", 0);
        // When no time has been saved, the next reminder falls back to 20:00.
        ReminderScheduler.scheduleDaily(context, hour, minute, true);
    }
}
