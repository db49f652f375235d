/*
 * Hands out basic ActivityOptions from makeBasic, with no launch settings added.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsFactory {
  public static ActivityOptions createBasicOptions() {
    return ActivityOptions.makeBasic();
  }
}
