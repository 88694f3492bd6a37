package app.core;

import input.ValueReader;
import output.ValueWriter;
import schema.Descriptor;

/**
 * Pairs a descriptor with reading a value and applying it to a writer.
 */
public interface Binding
{
    Descriptor descriptor();

    Object read(ValueReader reader);

    void apply(ValueWriter builder, Object value);
}
