package unnamed;

import java.nio.charset.StandardCharsets;

/** Decodes the `d1` strings of `@kotlin.Metadata` into the bytes of the serialized metadata. */
public final class MetadataBytes {
    private MetadataBytes() {
    }

    public static byte[] decodeBytes(String[] d1) {
        String data = String.join("", d1);
        // A leading U+0000 marks one byte per char; otherwise each char holds 7 bits (shifted by 127),
        // packed low bit first, after an optional U+FFFF marker.
        if (data.startsWith("\u0000")) {
            return data.substring(1).getBytes(StandardCharsets.ISO_8859_1);
        }
        if (data.startsWith("\uffff")) {
            data = data.substring(1);
        }
        byte[] bytes = new byte[data.length() * 7 / 8];
        for (int i = 0, n = 0, bits = 0, buffer = 0; i < data.length(); i++, bits += 7) {
            buffer |= ((data.charAt(i) + 127) & 0x7F) << bits;
            if (bits >= 1) {
                bytes[n++] = (byte) buffer;
                buffer >>>= 8;
                bits -= 8;
            }
        }
        return bytes;
    }
}
