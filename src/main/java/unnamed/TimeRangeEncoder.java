/*
 * Encodes a TimeRange into an ObjectWriter as two fields, startMs then endMs, using descriptors
 * built once when the class loads and shared through INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements BiAction {
   public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
   public static final FieldDescriptor startMsField;
   public static final FieldDescriptor endMsField;

   static {
      // Each descriptor gets its own map from FeatureFlag.class to a TaggedProperty, numbered 1
      // for startMs and 2 for endMs.
      TaggedProperty factory = new TaggedProperty(1);
      HashMap properties = new HashMap();
      properties.put(FeatureFlag.class, factory);
      startMsField = new FieldDescriptor("startMs", StringUtils.copyMap(properties));
      factory = new TaggedProperty(2);
      properties = new HashMap();
      properties.put(FeatureFlag.class, factory);
      endMsField = new FieldDescriptor("endMs", StringUtils.copyMap(properties));
   }

   @Override
   public final void encode(Object value, Object target) throws IOException {
      TimeRange range = (TimeRange)value;
      ObjectWriter writer = (ObjectWriter)target;
      writer.write(startMsField, range.startMs);
      writer.write(endMsField, range.endMs);
   }
}
