package codec.shards;

import Tb.l;

import Wb.a_2;

public final class ShardVersion {
    public static final O.l versions = new O.l();

    public final int version;
    public final int shardCount;
    public final l cipher;

    static {
        versions.put(5, new ShardVersion(5, 5, a_2.a));
        versions.put(6, new ShardVersion(6, 10, a_2.a));
        versions.put(7, new ShardVersion(7, 15, a_2.a));
        versions.put(8, new ShardVersion(8, 20, a_2.a));
        versions.put(9, new ShardVersion(9, 25, a_2.a));
    }

    public ShardVersion(final int version, final int shardCount, final l cipher) {
        this.version = version;
        this.shardCount = shardCount;
        this.cipher = cipher;
    }

}
