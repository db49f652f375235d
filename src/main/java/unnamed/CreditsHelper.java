package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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

    /** The credit cap is 20 for trial or free users and 120 only for paid pro users. */
    public static int cap(Context context) {
        return isTrial(context) || !BillingUtils.isPro(context) ? 20 : 120;
    }

    /** The grant is 60 for trial or pro users and 10 otherwise. */
    public static int grantAmount(Context context) {
        return isTrial(context) || BillingUtils.isPro(context) ? 60 : 10;
    }

    /** Once a period: adds the grant up to the cap and starts the used count again. */
    public static void grant(Context context) {
        SharedPreferences p = prefs(context);
        String user = userKey(context);
        long period = nextReset(context, 1);
        if (p.getLong(user.concat("granted_until"), 0L) == period) return;
        int balance = Math.min(cap(context), p.getInt(user.concat("balance"), 0) + grantAmount(context));
        p.edit().putInt(user.concat("balance"), balance).putInt(user.concat("used"), 0)
                .putLong(user.concat("granted_until"), period).apply();
    }

    /** An AI request: its feature's cost leaves the balance (which may go below 0) and joins the history. */
    public static void charge(Context context, AiFeature feature) {
        grant(context);
        SharedPreferences p = prefs(context);
        String user = userKey(context);
        try {
            JSONArray history = new JSONArray(p.getString("history", "[]"));
            history.put(new JSONObject().put("f", feature.key).put("c", feature.cost).put("t", System.currentTimeMillis()));
            p.edit().putInt(user.concat("balance"), p.getInt(user.concat("balance"), 0) - feature.cost)
                    .putInt(user.concat("used"), p.getInt(user.concat("used"), 0) + feature.cost)
                    .putString("history", history.toString()).apply();
        } catch (JSONException ignored) {
        }
    }
}
