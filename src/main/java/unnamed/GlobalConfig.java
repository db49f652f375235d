/*
 * Process-wide mutable defaults: 30-second timeout, three retries, an enabled flag, and a
 * TimeoutConfig.
 */
package unnamed;

public abstract class GlobalConfig {
  public static long timeoutMs = 30000L;
  public static int retryCount = 3;
  public static volatile boolean enabled = true;
  public static final TimeoutConfig DEFAULT_CONFIG = new TimeoutConfig((byte) 1);
}
