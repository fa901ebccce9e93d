package unnamed;

/** Decodes the `d1` strings of `@kotlin.Metadata` into the bytes of the serialized metadata. */
public final class MetadataBytes {
    private MetadataBytes() {
    }

    public static byte[] decodeBytes(String[] d1) {
        String data = String.join("", d1);
        // A leading U+0000 marks one byte per char; otherwise each char holds 7 bits (shifted by 127),
        // packed low bit first, after an optional U+FFFF marker.
        if (data.startsWith("\u0000")) {
            byte[] bytes = new byte[data.length() - 1];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) data.charAt(i + 1);
            }
            return bytes;
        }
        if (data.startsWith("\uffff")) {
            data = data.substring(1);
        }
        byte[] bytes = new byte[data.length() * 7 / 8];
        for (int i = 0, bit = 0; i < data.length(); i++) {
            int value = (data.charAt(i) + 127) & 0x7F;
            for (int b = 0; b < 7; b++, bit++) {
                if ((value >> b & 1) != 0 && bit / 8 < bytes.length) {
                    bytes[bit / 8] |= (byte) (1 << bit % 8);
                }
            }
        }
        return bytes;
    }
}
