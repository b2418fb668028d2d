package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.activity.h_2;

import java.lang.reflect.Method;

import util.CacheMap;

/**
 * Reads and writes a Parcel as keyed entries. Each entry is an int size, then its int key, then
 * the payload. The size counts bytes from the start of the header to the end of the entry.
 */
public final class ParcelAccessor extends AbstractParcelAccessor {
    public final int end;
    public final Parcel parcel;
    public final SparseIntArray positions;
    public int markPosition;
    public int nextKey;
    public final int start;
    public int position;
    public final String name;

    @Override
    public final ParcelAccessor duplicate() {
        Parcel parcel = this.parcel;
        int iDataPosition = parcel.dataPosition();
        int i = this.position;
        // Before any skip, the child reads up to the parent's end. After a skip, it stops at the
        // end of the current entry.
        if (i == this.start) {
            i = this.end;
        }
        // Each nesting level adds two spaces to the name. The three caches are passed on as the
        // same instances.
        return new ParcelAccessor(parcel, iDataPosition, i, h_2.d(new StringBuilder(), this.name, "  "), this.methodCache, this.secondMethodCache, this.classCache);
    }

    public ParcelAccessor(Parcel parcel) {
        // Covers the parcel from its current position to its data size.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap<String, Method>(), new CacheMap<String, Method>(), new CacheMap<String, Class>());
    }

    public ParcelAccessor(Parcel parcel, int i, int i2, String str, CacheMap<String, Method> methodCache, CacheMap<String, Method> secondMethodCache, CacheMap<String, Class> classCache) {
        super(methodCache, secondMethodCache, classCache);
        this.positions = new SparseIntArray();
        // -1 means no entry is open, so endEntry does nothing.
        this.markPosition = -1;
        // -1 means no header has been read yet.
        this.nextKey = -1;
        this.parcel = parcel;
        this.start = i;
        this.end = i2;
        this.position = i;
        this.name = str;
    }

    @Override
    public final boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        Parcel parcel = this.parcel;
        int i = parcel.readInt();
        // A negative length is the null marker written by writeByteArray.
        if (i < 0) {
            return null;
        }
        byte[] bArr = new byte[i];
        parcel.readByteArray(bArr);
        return bArr;
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final boolean skipToKey(int i) {
        while (true) {
            int i2 = this.position;
            int i3 = this.end;
            if (i2 >= i3) {
                break;
            }
            int i4 = this.nextKey;
            if (i4 == i) {
                return true;
            }
            // Keys are compared as decimal strings, not numbers. Looking for 9 while at 10
            // continues, since "10" < "9". Looking for 10 while at 9 stops, since "9" > "10".
            // Entries must be written in that order.
            if (String.valueOf(i4).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            Parcel parcel = this.parcel;
            // Jumps to the next header, reads its size and key, and moves position past that
            // entry.
            parcel.setDataPosition(this.position);
            int i5 = parcel.readInt();
            this.nextKey = parcel.readInt();
            this.position += i5;
        }

        // At the end, this is true only if the last key read matches.
        return this.nextKey == i;
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        return this.parcel.readParcelable(ParcelAccessor.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    @Override
    public final void beginEntry(int i) {
        // Closes any open entry first, so its size is patched before the new header is written.
        endEntry();
        this.markPosition = i;
        this.positions.put(i, this.parcel.dataPosition());
        // Placeholder for the size, filled in by endEntry.
        writeInt(0);
        writeInt(i);
    }

    @Override
    public final void writeBoolean(boolean z) {
        this.parcel.writeInt(z ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] bArr) {
        Parcel parcel = this.parcel;
        if (bArr != null) {
            parcel.writeInt(bArr.length);
            parcel.writeByteArray(bArr);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public final void writeInt(int i) {
        this.parcel.writeInt(i);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeString(String str) {
        this.parcel.writeString(str);
    }

    /**
     * Writes the open entry's size into its header, then returns to the write position. For
     * example, a header at 100 with the position now at 124 gives a size of 24.
     */
    public final void endEntry() {
        int i = this.markPosition;
        if (i >= 0) {
            int i2 = this.positions.get(i);
            int iDataPosition = this.parcel.dataPosition();
            Parcel parcel = this.parcel;
            parcel.setDataPosition(i2);
            parcel.writeInt(iDataPosition - i2);
            parcel.setDataPosition(iDataPosition);
        }
    }
}
