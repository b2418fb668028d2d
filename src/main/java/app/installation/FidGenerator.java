package app.installation;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class FidGenerator {
    public static final byte HEADER_BITS = Byte.parseByte("01110000", 2);
    public static final byte MASK_BITS = Byte.parseByte("00001111", 2);

    public static String generateFid() {
        UUID uuid = UUID.randomUUID();
        // 17 bytes: 16 from the UUID plus one spare slot for the original first byte.
        ByteBuffer wrap = ByteBuffer.wrap(new byte[17]);
        wrap.putLong(uuid.getMostSignificantBits());
        wrap.putLong(uuid.getLeastSignificantBits());
        byte[] array = wrap.array();
        // copy the first byte into the spare 17th byte, then force its high bits to 0111
        array[16] = array[0];
        array[0] = (byte) ((array[0] & MASK_BITS) | HEADER_BITS);
        // Flag 11 is URL_SAFE|NO_WRAP|NO_PADDING; 17 bytes encode to 23 characters, and the first
        // 22 are kept.
        return new String(Base64.encode(array, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
