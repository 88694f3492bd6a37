/*
 * Argument exception for an unknown field, built from an index, whose message comes from
 * ActivityHelpers.prefixWithInt with fixed text, or from a location string used directly as the
 * message.
 */
package app.core;

import io.belnenor.belnenor.Activity.ActivityHelpers;

public class UnknownFieldException
        extends BaseArgumentException
{
    public UnknownFieldException(int index)
    {
        super(ActivityHelpers.prefixWithInt(index, "An unknown field for index "));
    }

    public UnknownFieldException(String location)
    {
        super(location);
    }
}
