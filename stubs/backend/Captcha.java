/*
 * Stand-in for the app's REST backend (see BackendServer): draws an image code (digits) as a
 * grey-scale PNG, written by hand (zlib + CRC) so that no AWT is needed.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Captcha {
    /** 3x5 glyphs of 0-9, one bit a pixel, top row first. */
    private static final int[] GLYPHS = {
        0b111101101101111, 0b010110010010111, 0b111001111100111, 0b111001111001111,
        0b101101111001001, 0b111100111001111, 0b111100111101111, 0b111001001001001,
        0b111101111101111, 0b111101111001111
    };
    private static final int SCALE = 6;
    private static final int GLYPH_W = 3 * SCALE;
    private static final int GAP = 8;
    private static final int HEIGHT = 5 * SCALE + 16;

    private Captcha() {
    }

    static byte[] png(String digits, Random random) {
        int width = digits.length() * (GLYPH_W + GAP) + GAP;
        byte[][] pixels = new byte[HEIGHT][width];
        for (byte[] row : pixels) {
            for (int x = 0; x < width; x++) row[x] = (byte) (215 + random.nextInt(40));
        }
        for (int i = 0; i < digits.length(); i++) {
            int glyph = GLYPHS[digits.charAt(i) - '0'];
            int left = GAP + i * (GLYPH_W + GAP);
            int top = 4 + random.nextInt(8);
            for (int gy = 0; gy < 5; gy++) {
                for (int gx = 0; gx < 3; gx++) {
                    if ((glyph >> (14 - (gy * 3 + gx)) & 1) == 0) continue;
                    for (int y = 0; y < SCALE; y++) {
                        for (int x = 0; x < SCALE; x++) {
                            pixels[top + gy * SCALE + y][left + gx * SCALE + x] = (byte) random.nextInt(70);
                        }
                    }
                }
            }
        }
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (byte[] row : pixels) {
                    z.write(0);
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            writeInt(header, width);
            writeInt(header, HEIGHT);
            header.write(new byte[] {8, 0, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
