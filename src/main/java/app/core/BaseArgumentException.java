/*
 * Abstract IllegalArgumentException base whose two constructors hand a message, and optionally a
 * cause, straight to the superclass.
 */
package app.core;

public abstract class BaseArgumentException
        extends IllegalArgumentException
{
    public BaseArgumentException(String message)
    {
        super(message);
    }

    public BaseArgumentException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
