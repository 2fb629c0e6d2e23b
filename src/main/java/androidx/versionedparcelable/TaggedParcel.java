package androidx.versionedparcelable;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * The base of a versioned parcel: field-tagged reads and writes, with the read, write and
 * parcelizer caches shared by the sub-parcels it creates.
 */
public abstract class tII1_2 {
    protected final ArrayMap<String, Method> tII1;
    protected final ArrayMap<String, Method> TiTLTl1LLI;
    protected final ArrayMap<String, Class> LLIiTl;

    public tII1_2(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache,
            ArrayMap<String, Class> parcelizerCache) {
        this.tII1 = readCache;
        this.TiTLTl1LLI = writeCache;
        this.LLIiTl = parcelizerCache;
    }

    /** Moves to the given field; false when it is not there. */
    public abstract boolean I1itt(int field);

    public abstract void ITiI11I(int value);

    public abstract <T extends Parcelable> T LLI1tt();

    public abstract void LTLI1iT(Parcelable parcelable);

    public abstract void LlLITLliLl(byte[] data);

    /** A parcel for a nested object, sharing this one's caches. */
    public abstract tII1_2 TiTLTl1LLI();

    public abstract void TlTt(CharSequence value);

    public abstract void ii1IlT(boolean value);

    public abstract String ilTiLIIll();

    public abstract byte[] ittITiit();

    public abstract void lIlI1ITi(String value);

    /** Starts writing the given field. */
    public abstract void lLitT(int field);

    public abstract boolean lLliLtTll();

    public abstract int llILT();

    /** Ends the field being written. */
    public abstract void tII1();

    public abstract CharSequence ttLtLItL();
}
