package app.util;

import android.graphics.Bitmap;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * QR code of a text (the share poster's link to a work). The text is encoded in byte mode (UTF-8)
 * at error correction level L with mask 0, in the smallest version that holds it.
 */
public class QrCodeUtil {
    // Per version 1 to 40 (index 0 unused), level L: error correction codewords per block, blocks.
    private static final int[] ECC_PER_BLOCK = {-1, 7, 10, 15, 20, 26, 18, 20, 24, 30, 18, 20, 24, 26, 30,
            22, 24, 28, 30, 28, 28, 28, 28, 30, 30, 26, 28, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30};
    private static final int[] NUM_BLOCKS = {-1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 4, 4, 4, 4, 4, 6, 6, 6, 6, 7, 8,
            8, 9, 9, 10, 12, 12, 12, 13, 14, 15, 16, 17, 18, 19, 19, 20, 21, 22, 24, 25};

    /**
     * A sizePx x sizePx bitmap: black modules on white with a quiet zone of 4 modules, each module a
     * whole number of pixels, centred.
     */
    public static Bitmap createQrCode(String text, int sizePx) {
        boolean[][] modules = encode(text);
        int total = modules.length + 8;
        int scale = Math.max(1, sizePx / total);
        int size = Math.max(sizePx, total * scale);
        int offset = (size - modules.length * scale) / 2;
        int[] pixels = new int[size * size];
        Arrays.fill(pixels, 0xFFFFFFFF);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int my = (y - offset) / scale;
                int mx = (x - offset) / scale;
                if (y >= offset && x >= offset && my < modules.length && mx < modules.length && modules[my][mx]) {
                    pixels[y * size + x] = 0xFF000000;
                }
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    /** The module matrix, [y][x], true = dark. */
    public static boolean[][] encode(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int ver = 1;
        while (dataCodewords(ver) * 8 < 4 + (ver <= 9 ? 8 : 16) + bytes.length * 8) {
            if (++ver > 40) throw new IllegalArgumentException("text too long for a QR code");
        }
        // Data codewords: byte-mode header, the bytes, terminator, then the 0xEC / 0x11 padding.
        byte[] data = new byte[dataCodewords(ver)];
        int bit = appendBits(data, 0, 4, 4);
        bit = appendBits(data, bit, bytes.length, ver <= 9 ? 8 : 16);
        for (byte b : bytes) bit = appendBits(data, bit, b & 0xFF, 8);
        bit = appendBits(data, bit, 0, Math.min(4, data.length * 8 - bit));
        for (int i = (bit + 7) / 8, pad = 0xEC; i < data.length; i++, pad ^= 0xEC ^ 0x11) data[i] = (byte) pad;

        // Split into blocks, add Reed-Solomon codewords, interleave.
        int numBlocks = NUM_BLOCKS[ver];
        int eccLen = ECC_PER_BLOCK[ver];
        int rawCodewords = rawDataModules(ver) / 8;
        int numShortBlocks = numBlocks - rawCodewords % numBlocks;
        int shortBlockLen = rawCodewords / numBlocks;
        byte[] divisor = rsDivisor(eccLen);
        byte[][] blocks = new byte[numBlocks][];
        for (int i = 0, k = 0; i < numBlocks; i++) {
            byte[] dat = Arrays.copyOfRange(data, k, k + shortBlockLen - eccLen + (i < numShortBlocks ? 0 : 1));
            k += dat.length;
            blocks[i] = Arrays.copyOf(dat, shortBlockLen + 1);
            System.arraycopy(rsRemainder(dat, divisor), 0, blocks[i], shortBlockLen + 1 - eccLen, eccLen);
        }
        byte[] codewords = new byte[rawCodewords];
        for (int i = 0, k = 0; i <= shortBlockLen; i++) {
            for (int j = 0; j < numBlocks; j++) {
                if (i != shortBlockLen - eccLen || j >= numShortBlocks) codewords[k++] = blocks[j][i];
            }
        }

        int size = ver * 4 + 17;
        boolean[][] modules = new boolean[size][size];
        boolean[][] function = new boolean[size][size];
        for (int i = 0; i < size; i++) {
            set(modules, function, 6, i, i % 2 == 0);
            set(modules, function, i, 6, i % 2 == 0);
        }
        int[][] finders = {{3, 3}, {size - 4, 3}, {3, size - 4}};
        for (int[] f : finders) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dx = -4; dx <= 4; dx++) {
                    int dist = Math.max(Math.abs(dx), Math.abs(dy));
                    int x = f[0] + dx, y = f[1] + dy;
                    if (x >= 0 && x < size && y >= 0 && y < size) set(modules, function, x, y, dist != 2 && dist != 4);
                }
            }
        }
        int[] align = alignmentPositions(ver, size);
        for (int i = 0; i < align.length; i++) {
            for (int j = 0; j < align.length; j++) {
                if ((i == 0 && j == 0) || (i == 0 && j == align.length - 1) || (i == align.length - 1 && j == 0)) continue;
                for (int dy = -2; dy <= 2; dy++) {
                    for (int dx = -2; dx <= 2; dx++) {
                        set(modules, function, align[i] + dx, align[j] + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                    }
                }
            }
        }
        // Format bits: level L (01), mask 0, BCH(15,5), XOR 0x5412; both copies and the dark module.
        int rem = 1 << 3;
        for (int i = 0; i < 10; i++) rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        int format = ((1 << 3) << 10 | rem) ^ 0x5412;
        for (int i = 0; i <= 5; i++) set(modules, function, 8, i, bitOf(format, i));
        set(modules, function, 8, 7, bitOf(format, 6));
        set(modules, function, 8, 8, bitOf(format, 7));
        set(modules, function, 7, 8, bitOf(format, 8));
        for (int i = 9; i < 15; i++) set(modules, function, 14 - i, 8, bitOf(format, i));
        for (int i = 0; i < 8; i++) set(modules, function, size - 1 - i, 8, bitOf(format, i));
        for (int i = 8; i < 15; i++) set(modules, function, 8, size - 15 + i, bitOf(format, i));
        set(modules, function, 8, size - 8, true);
        if (ver >= 7) {
            int vrem = ver;
            for (int i = 0; i < 12; i++) vrem = (vrem << 1) ^ ((vrem >>> 11) * 0x1F25);
            int bits = ver << 12 | vrem;
            for (int i = 0; i < 18; i++) {
                set(modules, function, size - 11 + i % 3, i / 3, bitOf(bits, i));
                set(modules, function, i / 3, size - 11 + i % 3, bitOf(bits, i));
            }
        }
        // Codewords in the zigzag order, with mask 0 ((x + y) even) on every data module.
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) right = 5;
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    int y = ((right + 1) & 2) == 0 ? size - 1 - vert : vert;
                    if (!function[y][x]) {
                        boolean dark = i < codewords.length * 8 && bitOf(codewords[i >>> 3], 7 - (i & 7));
                        modules[y][x] = dark ^ ((x + y) % 2 == 0);
                        i++;
                    }
                }
            }
        }
        return modules;
    }

    private static void set(boolean[][] modules, boolean[][] function, int x, int y, boolean dark) {
        modules[y][x] = dark;
        function[y][x] = true;
    }

    private static boolean bitOf(int value, int index) {
        return ((value >>> index) & 1) != 0;
    }

    private static int appendBits(byte[] data, int bit, int value, int count) {
        for (int i = count - 1; i >= 0; i--, bit++) {
            if (((value >>> i) & 1) != 0) data[bit >>> 3] |= 0x80 >>> (bit & 7);
        }
        return bit;
    }

    private static int rawDataModules(int ver) {
        int result = (16 * ver + 128) * ver + 64;
        if (ver >= 2) {
            int numAlign = ver / 7 + 2;
            result -= (25 * numAlign - 10) * numAlign - 55;
            if (ver >= 7) result -= 36;
        }
        return result;
    }

    private static int dataCodewords(int ver) {
        return rawDataModules(ver) / 8 - ECC_PER_BLOCK[ver] * NUM_BLOCKS[ver];
    }

    private static int[] alignmentPositions(int ver, int size) {
        if (ver == 1) return new int[0];
        int numAlign = ver / 7 + 2;
        int step = ver == 32 ? 26 : (ver * 4 + numAlign * 2 + 1) / (numAlign * 2 - 2) * 2;
        int[] result = new int[numAlign];
        result[0] = 6;
        for (int i = numAlign - 1, pos = size - 7; i >= 1; i--, pos -= step) result[i] = pos;
        return result;
    }

    private static byte[] rsDivisor(int degree) {
        byte[] result = new byte[degree];
        result[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                result[j] = (byte) gfMultiply(result[j] & 0xFF, root);
                if (j + 1 < degree) result[j] ^= result[j + 1];
            }
            root = gfMultiply(root, 0x02);
        }
        return result;
    }

    private static byte[] rsRemainder(byte[] data, byte[] divisor) {
        byte[] result = new byte[divisor.length];
        for (byte b : data) {
            int factor = (b ^ result[0]) & 0xFF;
            System.arraycopy(result, 1, result, 0, result.length - 1);
            result[result.length - 1] = 0;
            for (int i = 0; i < result.length; i++) result[i] ^= (byte) gfMultiply(divisor[i] & 0xFF, factor);
        }
        return result;
    }

    /** Product in GF(2^8) modulo x^8 + x^4 + x^3 + x^2 + 1. */
    private static int gfMultiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }
}
