/* Backend stand-in (the app's real server can't be had): draws the QR codes its user-info answers point at. */
package stub.backend;

import java.nio.charset.StandardCharsets;

/** QR code model 2, byte mode, error correction level L, versions 1 to 5 (one block each), mask 0. */
final class QrCode {

    private static final int[] DATA = {0, 19, 34, 55, 80, 108};
    private static final int[] ECC = {0, 7, 10, 15, 20, 26};

    private QrCode() {
    }

    /** The dark modules of the symbol for text, indexed [row][column]. */
    static boolean[][] encode(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int ver = 1;
        while (ver <= 5 && DATA[ver] < bytes.length + 2) ver++;
        if (ver > 5) throw new IllegalArgumentException("text too long for a QR code here: " + text);
        int size = 17 + 4 * ver;
        // data codewords: mode 0100, 8-bit count, bytes, terminator, pad bytes
        byte[] data = new byte[DATA[ver]];
        int bit = 0;
        bit = put(data, bit, 0x4, 4);
        bit = put(data, bit, bytes.length, 8);
        for (byte b : bytes) bit = put(data, bit, b & 0xFF, 8);
        bit = Math.min(bit + 4, data.length * 8);
        for (int i = (bit + 7) / 8, pad = 0xEC; i < data.length; i++, pad ^= 0xEC ^ 0x11) data[i] = (byte) pad;
        byte[] ecc = remainder(data, divisor(ECC[ver]));
        byte[] all = new byte[data.length + ecc.length];
        System.arraycopy(data, 0, all, 0, data.length);
        System.arraycopy(ecc, 0, all, data.length, ecc.length);

        boolean[][] m = new boolean[size][size];
        boolean[][] fn = new boolean[size][size];
        for (int i = 0; i < size; i++) {
            set(m, fn, 6, i, i % 2 == 0);
            set(m, fn, i, 6, i % 2 == 0);
        }
        finder(m, fn, 3, 3);
        finder(m, fn, size - 4, 3);
        finder(m, fn, 3, size - 4);
        if (ver > 1) {
            int c = size - 7;
            for (int dy = -2; dy <= 2; dy++) for (int dx = -2; dx <= 2; dx++) set(m, fn, c + dx, c + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
        }
        // format bits: level L (01), mask 0, BCH(15,5), masked with 0x5412
        int f = 1 << 3;
        int rem = f;
        for (int i = 0; i < 10; i++) rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        int bits = (f << 10 | rem) ^ 0x5412;
        for (int i = 0; i <= 5; i++) set(m, fn, 8, i, bit(bits, i));
        set(m, fn, 8, 7, bit(bits, 6));
        set(m, fn, 8, 8, bit(bits, 7));
        set(m, fn, 7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) set(m, fn, 14 - i, 8, bit(bits, i));
        for (int i = 0; i < 8; i++) set(m, fn, size - 1 - i, 8, bit(bits, i));
        for (int i = 8; i < 15; i++) set(m, fn, 8, size - 15 + i, bit(bits, i));
        set(m, fn, 8, size - 8, true);
        // codewords in the zigzag, then mask 0: (x + y) even flips
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) right = 5;
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    int y = ((right + 1) & 2) == 0 ? size - 1 - vert : vert;
                    if (fn[y][x]) continue;
                    boolean dark = i < all.length * 8 && bit(all[i >>> 3], 7 - (i & 7));
                    i++;
                    m[y][x] = dark ^ ((x + y) % 2 == 0);
                }
            }
        }
        return m;
    }

    private static int put(byte[] a, int at, int value, int len) {
        for (int i = len - 1; i >= 0; i--, at++) if (((value >>> i) & 1) != 0) a[at >>> 3] |= (byte) (0x80 >>> (at & 7));
        return at;
    }

    private static boolean bit(int x, int i) { return ((x >>> i) & 1) != 0; }

    private static void set(boolean[][] m, boolean[][] fn, int x, int y, boolean dark) {
        m[y][x] = dark;
        fn[y][x] = true;
    }

    private static void finder(boolean[][] m, boolean[][] fn, int cx, int cy) {
        for (int dy = -4; dy <= 4; dy++) {
            for (int dx = -4; dx <= 4; dx++) {
                int d = Math.max(Math.abs(dx), Math.abs(dy)), x = cx + dx, y = cy + dy;
                if (x >= 0 && y >= 0 && x < m.length && y < m.length) set(m, fn, x, y, d != 2 && d != 4);
            }
        }
    }

    private static int mul(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }

    private static byte[] divisor(int degree) {
        byte[] r = new byte[degree];
        r[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                r[j] = (byte) mul(r[j] & 0xFF, root);
                if (j + 1 < degree) r[j] ^= r[j + 1];
            }
            root = mul(root, 2);
        }
        return r;
    }

    private static byte[] remainder(byte[] data, byte[] div) {
        byte[] r = new byte[div.length];
        for (byte b : data) {
            int factor = (b ^ r[0]) & 0xFF;
            System.arraycopy(r, 1, r, 0, r.length - 1);
            r[r.length - 1] = 0;
            for (int i = 0; i < r.length; i++) r[i] ^= (byte) mul(div[i] & 0xFF, factor);
        }
        return r;
    }
}
