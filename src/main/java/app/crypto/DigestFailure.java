/*
 * Failure carrying a message plus the data array passed through ByteArrays.copy when it is
 * constructed.
 */
package app.crypto;

import bytes.ByteArrays;

import failures.BaseFailure;

public final class DigestFailure
        extends BaseFailure
{
    public final byte[] data;

    public DigestFailure(String message, byte[] data)
    {
        super(message);
        this.data = ByteArrays.copy(data);
    }
}
