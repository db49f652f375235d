/*
 * Immutable value holding two integer prerequisites and a notification-flow flag, with
 * field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

public final class OfflineAdConfig {
  public final int impressionPrerequisite;
  public final int clickPrerequisite;
  public final boolean notificationFlowEnabled;

  public OfflineAdConfig(int impressionPrerequisite, int clickPrerequisite, boolean notificationFlowEnabled) {
    super();
    this.impressionPrerequisite = impressionPrerequisite;
    this.clickPrerequisite = clickPrerequisite;
    this.notificationFlowEnabled = notificationFlowEnabled;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // null fails instanceof, so equals(null) is false.
    if (obj instanceof OfflineAdConfig) {
      OfflineAdConfig other = (OfflineAdConfig) obj;
      return impressionPrerequisite == other.impressionPrerequisite && clickPrerequisite == other.clickPrerequisite && notificationFlowEnabled == other.notificationFlowEnabled;
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes fields with multiplier 1000003 and XOR; the flag contributes 1231 for true and 1237
    // for false, as Boolean.hashCode does. Equal objects get equal hashes since the same three
    // fields are used.
    return ((impressionPrerequisite ^ 1000003) * 1000003 ^ clickPrerequisite) * 1000003 ^ (true != notificationFlowEnabled ? 1237 : 1231);
  }

  @Override
  public final String toString() {
    int impressionPrerequisite2 = impressionPrerequisite;
    int clickPrerequisite2 = clickPrerequisite;
    boolean notificationFlowEnabled2 = notificationFlowEnabled;
    int length = String.valueOf(impressionPrerequisite2).length();
    int length2 = String.valueOf(clickPrerequisite2).length();
    String valueOf = String.valueOf(notificationFlowEnabled2);
    
    // Capacity sums the literal lengths (39 + 20 = 59, 26, 1) and the value texts; values 3, 12,
    // true give 93, exactly the output length.
    StringBuilder builder=new StringBuilder(length + 59 + length2 + 26 + valueOf.length() + 1);
    StringUtils.s(builder,"OfflineAdConfig{impressionPrerequisite=",impressionPrerequisite2,", clickPrerequisite=",clickPrerequisite2);
    builder.append(", notificationFlowEnabled=");
    return builder.append(valueOf).append("}").toString();
  }
}
