/*
 * An immutable Parcelable record of a key, a timestamp in milliseconds and a version.
 * writeToParcel writes these as numbered fields, and CREATOR comes from an IndexedCreator.
 */
package app.task;

import android.os.Parcel;
import android.os.Parcelable;

import creators.IndexedCreator;
import parcelable.BaseParcelable;
import support.ParcelWriter;

public final class SessionRecord extends BaseParcelable {
    public static final Parcelable.Creator<SessionRecord> CREATOR = new IndexedCreator(22);
    public final long timestampMillis;
    public final String key;
    public final int version;
    public SessionRecord(long timestampMillis, String key, int version) {
        this.key = key;
        this.timestampMillis = timestampMillis;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObject, which closes the object.
        // Field numbers 1–3 must match what the reader expects.
        int start = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeString(parcel, 1, key);
        // The header for field 2 is written directly before the raw long. Field 3 follows the same
        // pattern for the int.
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(timestampMillis);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(version);
        ParcelWriter.finishObject(start, parcel);
    }
}
