/*
 * Immutable holder pairing two Class values with a ClassRegistration; it only stores what the
 * constructor receives.
 */
package unnamed;

public final class ClassBinding
{

    public final ClassRegistration registration;
    public final Class firstClass;
    public final Class secondClass;

    public ClassBinding(Class firstClass, Class secondClass, ClassRegistration registration)
    {
        this.registration = registration;
        this.firstClass = firstClass;
        this.secondClass = secondClass;
    }
}
