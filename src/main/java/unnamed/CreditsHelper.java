package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * AI credits kept in prefs "dsalgo_ai_credits": balance, used count, history and the period start.
 * A trial counts only while a paid subscription is in its free-trial period.
 */
public final class CreditsHelper {
    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("dsalgo_ai_credits", 0);
    }

    /** Prefix of this user's keys. */
    public static String userKey(Context context) {
        return "user_";
    }

    public static long trialEnd(Context context) {
        return prefs(context).getLong(userKey(context).concat("trial_end"), 0L);
    }

    public static boolean isTrial(Context context) {
        return BillingUtils.isPro(context) && trialEnd(context) > System.currentTimeMillis();
    }

    /** The first period boundary after now, stepping the given months from the period start. */
    public static long nextReset(Context context, int months) {
        long now = System.currentTimeMillis();
        SharedPreferences p = prefs(context);
        String key = userKey(context).concat("period_start");
        long start = p.getLong(key, 0L);
        if (start == 0L) {
            start = now;
            p.edit().putLong(key, start).apply();
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(start);
        while (c.getTimeInMillis() <= now) c.add(Calendar.MONTH, months);
        return c.getTimeInMillis();
    }
}
