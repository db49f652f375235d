/*
 * Abstract subclass of io5 that adds no members of its own.
 */
package unnamed;

public abstract class BaseTask extends io5
{
}
