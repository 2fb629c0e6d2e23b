/*
 * Reads and writes fields on an Android Parcel in a tagged layout: each field is an int size slot,
 * then an int field id, then the field's data. setOutputField opens a field after closing the
 * previous one, and closeField goes back to patch the size slot once the data length is known.
 * readField walks these headers from readPosition, jumping by each stored size until it meets the
 * wanted id or passes it. createSubParcel builds a nested instance on the same Parcel that shares
 * the three caches.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.TaggedParcel;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class ParcelReaderWriter extends TaggedParcel {
    /**
     * Grows by two spaces for each nested sub-parcel and is otherwise only stored.
     */
    public final String indent;
    /**
     * readField stops scanning headers at this position.
     */
    public final int endOffset;
    public final int startOffset;
    public final Parcel parcel;
    /**
     * Maps each field id to the parcel position of its size slot, so closeField knows where to
     * write the length.
     */
    public final SparseIntArray lengthPositions = new SparseIntArray();

    /**
     * -1 means no field is open, and closeField then does nothing.
     */
    public int currentField = -1;
    public int readPosition = 0;
    /**
     * Stays -1 until readField reads the first header.
     */
    public int currentTag = -1;

    /**
     * Covers the parcel from its current position to the end of its data, with new, empty caches.
     */
    public ParcelReaderWriter(final Parcel parcel) {
        this(
                parcel,
                parcel.dataPosition(),
                parcel.dataSize(),
                "",
                new ArrayMap<>(),
                new ArrayMap<>(),
                new ArrayMap<>()
        );
    }

    public ParcelReaderWriter(
            Parcel parcel,
            int start,
            int end,
            String indent,
            ArrayMap<String, Method> readMethodCache,
            ArrayMap<String, Method> writeMethodCache,
            ArrayMap<String, Class> classCache
    ) {
        super(readMethodCache, writeMethodCache, classCache);
        this.parcel = parcel;
        startOffset = start;
        endOffset = end;
        // createSubParcel compares readPosition with startOffset to tell whether any header has
        // been read yet.
        readPosition = startOffset;
        this.indent = indent;
    }

    @Override
    public boolean readField(int field) {
        // Skip around until we find our field or we run out of space.
        while (readPosition < endOffset) {
            // Ids are compared as decimal strings, not as numbers: with currentTag 3 and field 10,
            // "3".compareTo("10") is positive, so the search stops and returns false.
            if (currentTag == field) {
                return true;
            } else if (String.valueOf(currentTag).compareTo(String.valueOf(field)) > 0) {
                // We've gone too far, give up.
                return false;
            }

            // Go to the next field
            parcel.setDataPosition(readPosition);
            // The stored size includes the 8-byte header, so adding it to readPosition lands on
            // the next header. After a match, the parcel is left just past that header, at the
            // field's data.
            int size = parcel.readInt();
            currentTag = parcel.readInt();
            readPosition += size;
        }
        // The loop can end on reaching endOffset right after reading the last header, which may
        // itself be the wanted field.
        return currentTag == field;
    }

    @Override
    public void writeInt(int v) {
        parcel.writeInt(v);
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(ParcelReaderWriter.class.getClassLoader());
    }

    @Override
    public void writeParcelable(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeByteArray(byte[] data) {
        // Writes a length prefix before the bytes. -1 marks null, and readByteArray turns it back
        // into null.
        if (data != null) {
            parcel.writeInt(data.length);
            parcel.writeByteArray(data);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public TaggedParcel createSubParcel() {

        // The child starts at the current data position. Its end is endOffset if no header has
        // been read yet, and otherwise readPosition, where the next field's header begins.
        return new ParcelReaderWriter(
                parcel,
                parcel.dataPosition(),
                readPosition == startOffset ? endOffset : readPosition,
                indent + "  ",
                readCache,
                writeCache,
                parcelizerCache);
    }

    @Override
    public void writeCharSequence(CharSequence val) {
        TextUtils.writeToParcel(val, parcel, 0);
    }

    @Override
    public void writeBoolean(boolean val) {
        // Written as int 1 or 0. readBoolean treats any nonzero int as true.
        parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public byte[] readByteArray() {
        int n = parcel.readInt();
        // A negative length is the null marker written by writeByteArray; a length of 0 gives an
        // empty array.
        if (n < 0) {
            return null;
        }
        byte[] bytes = new byte[n];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public void writeString(String v) {
        parcel.writeString(v);
    }

    @Override
    public void setOutputField(int fieldId) {
        // Closing first fills in the previous field's size before the new header is written after
        // it.
        closeField();
        currentField = fieldId;
        lengthPositions.put(currentField, parcel.dataPosition());
        // We put in an invalid value initially, to be filled in during the close, when we'll
        // know how much data was written.
        parcel.writeInt(0);
        parcel.writeInt(currentField);
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public void closeField() {
        if (currentField >= 0) {
            // Write the field's total length, its size and id header included, back into its size slot.
            int before = lengthPositions.get(currentField);
            int after = parcel.dataPosition();
            parcel.setDataPosition(before);
            // Example: with the size slot at 100 and one int of data, after is 112, so 12 is
            // written, covering both header ints and the data. The position is then restored so
            // writing continues at the end.
            parcel.writeInt(after - before);
            parcel.setDataPosition(after);
        }
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }
}
