/*
 * Holds a versioned set of fixed-size 32-byte shards together with a Header and a ShardVersion
 * entry, and converts that set to and from bytes. parse reads a version int, then a Header, then a
 * key that it looks up in ShardVersion.versions, then the number of shards that entry gives.
 * getEncoded emits the same fields in the same order. The shard count is never written, because it
 * is implied by the version entry. equals and hashCode compare shard contents, not array identity.
 */
package codec.shards;

import Bc.c_2;

import i.a_2;

import i6.i0_2;

import io.belnenor.belnenor.Activity.ActivityHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class EncodedShards implements c_2 {
    public final int version;
    public final Header header;
    public final ShardVersion params;
    public final byte[][] shards;

    /**
     * Stores the given arrays as they are. Nothing here checks that chunks has params.shardCount
     * entries of 32 bytes each, but parse depends on exactly that layout when reading getEncoded
     * output back.
     */
    public EncodedShards(final int version,
                         final Header header,
                         final ShardVersion params,
                         final byte[][] chunks) {
        this.version = version;
        this.header = header;
        this.params = params;
        this.shards = chunks;
    }

    public static EncodedShards parse(final Object input) throws IOException {
        if (input instanceof EncodedShards) {
            return (EncodedShards) input;
        }
        // This test must come before the general InputStream case, because a DataInputStream is
        // also an InputStream. Header.parse consumes its bytes from this same stream, so the
        // second readInt sees whatever follows the header.
        if (input instanceof DataInputStream) {
            final DataInputStream inputStream = (DataInputStream) input;
            final int version = inputStream.readInt();
            final Header header = Header.parse(input);
            // For a key absent from the table, get returns null and the next line throws
            // NullPointerException. Key 6, for example, maps to 10 shards, so 320 shard bytes must
            // follow.
            final ShardVersion params = (ShardVersion) ShardVersion.versions.get(inputStream.readInt());
            final byte[][] shards = new byte[params.shardCount][];
            for (int i = 0; i < shards.length; i++) {
                // Every shard is exactly 32 bytes, and readFully throws EOFException if the stream
                // ends early.
                shards[i] = new byte[32];
                inputStream.readFully(shards[i]);
            }
            return new EncodedShards(version, header, params, shards);
        }
        if (input instanceof byte[]) {
            try (final DataInputStream inputStream = new DataInputStream(
                    new ByteArrayInputStream((byte[]) input))) {
                return parse(inputStream);
            }
        }
        // Any other stream is drained into a byte array by i0_2.a, then parsed through the byte[]
        // branch.
        if (input instanceof InputStream) {
            final byte[] bytes = i0_2.a((InputStream) input);
            return parse(bytes);
        }
        throw new IllegalArgumentException(ActivityHelpers.concat(input, "cannot parse "));
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final EncodedShards that = (EncodedShards) o;
        if (version != that.version) {
            return false;
        }
        if (header != null ? !header.equals(that.header) : that.header != null) {
            return false;
        }
        if (params != null ? !params.equals(that.params) : that.params != null) {
            return false;
        }
        // deepEquals compares the shard bytes element by element, which keeps equals consistent
        // with deepHashCode in hashCode.
        return Arrays.deepEquals(shards, that.shards);
    }

    @Override
    public byte[] getEncoded() {
        final a_2 encoder = new a_2((byte) 0, 1);
        encoder.n(version);
        encoder.m(header.getEncoded());
        encoder.n(params.version);
        byte[][] shards = this.shards;
        try {
            // Shards are appended raw, with no count or length prefix, so a reader has to take
            // both from the version entry.
            for (byte[] shard : shards) {
                ((ByteArrayOutputStream) encoder.b).write(shard);
            }
            return ((ByteArrayOutputStream) encoder.b).toByteArray();
        } catch (Exception exception) {
            throw new RuntimeException(exception.getMessage(), exception);
        }
    }

    @Override
    public int hashCode() {
        int result = version;
        result = 31 * result + (header != null ? header.hashCode() : 0);
        result = 31 * result + (params != null ? params.hashCode() : 0);
        result = 31 * result + Arrays.deepHashCode(shards);
        return result;
    }
}
