/*
 * Contract pairing a kotlinx serialization descriptor with reading a value from a Decoder and
 * writing one through an Encoder.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface Binding
{
    SerialDescriptor descriptor();

    Object read(Decoder reader);

    void apply(Encoder builder, Object value);
}
