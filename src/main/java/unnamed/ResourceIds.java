/*
 * Holds two public int arrays of attribute ids, with two and seven entries, shared as constants.
 */
package unnamed;

/* Attribute id sets */
public abstract class ResourceIds
{
    public static final int[] PRIMARY_ATTRIBUTE_IDS =
    {
        2130969304, 2130969806
    };

    public static final int[] SECONDARY_ATTRIBUTE_IDS =
    {
        16842931, 2130969319, 2130969320, 2130969321,
        2130969370, 2130969380, 2130969381
    };
}
