/*
 * Static table of shard layouts keyed by version number, which EncodedShards.parse uses to learn
 * how many shards to read.
 */
package codec.shards;

import androidx.collection.SparseArrayCompat;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;

public final class ShardVersion {
    public static final SparseArrayCompat<ShardVersion> versions = new SparseArrayCompat<>();

    public final int version;
    public final int shardCount;
    public final ASN1ObjectIdentifier cipher;

    static {
        // Each key equals its entry's version field, and shardCount grows by 5 per version.
        // Version 9, for example, gives 5 × (9 − 4) = 25 shards. Every entry uses
        // NISTObjectIdentifiers.id_sha256 as cipher.
        versions.put(5, new ShardVersion(5, 5, NISTObjectIdentifiers.id_sha256));
        versions.put(6, new ShardVersion(6, 10, NISTObjectIdentifiers.id_sha256));
        versions.put(7, new ShardVersion(7, 15, NISTObjectIdentifiers.id_sha256));
        versions.put(8, new ShardVersion(8, 20, NISTObjectIdentifiers.id_sha256));
        versions.put(9, new ShardVersion(9, 25, NISTObjectIdentifiers.id_sha256));
    }

    public ShardVersion(final int version, final int shardCount, final ASN1ObjectIdentifier cipher) {
        this.version = version;
        this.shardCount = shardCount;
        this.cipher = cipher;
    }

}
