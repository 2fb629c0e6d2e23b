package androidx.versionedparcelable;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * The base of a versioned parcel: field-tagged reads and writes, with the read, write and
 * parcelizer caches shared by the sub-parcels it creates.
 */
public abstract class TaggedParcel {
    protected final ArrayMap<String, Method> readCache;
    protected final ArrayMap<String, Method> writeCache;
    protected final ArrayMap<String, Class> parcelizerCache;

    public TaggedParcel(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache,
            ArrayMap<String, Class> parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    /** Moves to the given field; false when it is not there. */
    public abstract boolean readField(int field);

    public abstract void writeInt(int value);

    public abstract <T extends Parcelable> T readParcelable();

    public abstract void writeParcelable(Parcelable parcelable);

    public abstract void writeByteArray(byte[] data);

    /** A parcel for a nested object, sharing this one's caches. */
    public abstract TaggedParcel createSubParcel();

    public abstract void writeCharSequence(CharSequence value);

    public abstract void writeBoolean(boolean value);

    public abstract String readString();

    public abstract byte[] readByteArray();

    public abstract void writeString(String value);

    /** Starts writing the given field. */
    public abstract void setOutputField(int field);

    public abstract boolean readBoolean();

    public abstract int readInt();

    /** Ends the field being written. */
    public abstract void closeField();

    public abstract CharSequence readCharSequence();
}
