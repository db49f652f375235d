/*
 * Each tile click gets the MainContentController from the owner and runs the action chosen by
 * kind; kinds 8 and above reach the default, the AI screen. The reminder picker and its
 * ReminderSet listener share the dsalgo_settings preferences. The picker starts from reminder_hour
 * and reminder_minute, and both the set and off paths write reminder_enabled, update
 * ReminderScheduler, then refresh the progress tiles.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TimePicker;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.MainActivity;

/**
 * Progress tab settings tiles: 0 visualization settings, 1 editor settings, 2 app tour again,
 * 3 download manager, 4 daily reminder, 5 leagues, 6 prep lists, 7 notes, 8 AI tools.
 */
public final class SettingsTileClick implements View.OnClickListener {
    public final CallbackOwner owner;
    public final byte kind;

    public SettingsTileClick(CallbackOwner owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        MainContentController m = owner.controller();
        ScreenViews views = m.views;
        switch (kind) {
            case 0: m.showScreen(views.settingsView); return;
            case 1: m.showScreen(views.editorSettingsView); return;
            case 2: {
                // Clears the tour-completed flag in dsalgo_prefs, resets to home, then recreates
                // the activity. apply writes to disk in the background but updates the in-memory
                // preferences at once, so the rebuilt activity already sees false.
                m.hostActivity.getSharedPreferences("dsalgo_prefs", Context.MODE_PRIVATE).edit()
                        .putBoolean("first_time_tour_completed", false).apply();
                m.goHome();
                m.hostActivity.recreate();
                return;
            }
            case 3: {
                // Kinds 3 and 7 both clear the stack's queue and push progress before showing
                // their screen; kind 7 also refreshes the notes list if its screen exists.
                m.screenStack.clearQueue();
                m.screenStack.pushItem("progress");
                m.showScreen(views.challengeListView);
                return;
            }
            case 4: showReminderPicker(m.hostActivity); return;
            case 5: m.goToProgressDetails(); return;
            case 6: m.showPrepListsOverview(); return;
            case 7: {
                m.screenStack.clearQueue();
                m.screenStack.pushItem("progress");
                if (m.notesScreen != null) m.notesScreen.refresh();
                m.showScreen(views.notesListView);
                return;
            }
            default: m.showAiScreen();
        }
    }

    /** Picks the time of the daily reminder and schedules it, or turns the reminder off. */
    public static void showReminderPicker(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("dsalgo_settings", Context.MODE_PRIVATE);
        // With no time saved the picker opens at 20:00; the final true selects the 24-hour clock.
        TimePickerDialog picker = new TimePickerDialog(context, new ReminderSet(context), prefs.getInt("reminder_hour", 20),
                prefs.getInt("reminder_minute", 0), true);
        // Turning the reminder off leaves the saved hour and minute alone, so the next picker
        // opens at the last chosen time.
        picker.setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(R.string.progress_reminder_off), (dialog, which) -> {
            prefs.edit().putBoolean("reminder_enabled", false).apply();
            // The refresh after cancelling casts the context to MainActivity, so the picker has to
            // be opened with that activity.
            ReminderScheduler.cancel(context);
            ((MainActivity) context).mainScreen.progressTilesHost.refresh();
        });
        picker.show();
    }

    public static final class ReminderSet implements TimePickerDialog.OnTimeSetListener {
        public final Context context;

        public ReminderSet(Context context) {
            this.context = context;
        }

        @Override
        public void onTimeSet(TimePicker view, int hour, int minute) {
            // The picker's hour comes in 24-hour form, so 7:30 pm is saved as 19 and 30.
            context.getSharedPreferences("dsalgo_settings", Context.MODE_PRIVATE).edit()
                    .putBoolean("reminder_enabled", true).putInt("reminder_hour", hour)
                    .putInt("reminder_minute", minute).apply();
            // Runs only after the enabled flag and the time are saved; the final false is passed
            // to scheduleDaily as it stands.
            ReminderScheduler.scheduleDaily(context, hour, minute, false);
            ((MainActivity) context).mainScreen.progressTilesHost.refresh();
        }
    }
}
