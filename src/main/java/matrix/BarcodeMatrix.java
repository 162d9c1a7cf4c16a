package matrix;

import com.google.zxing.common.BitMatrix;

/**
 * Encoded barcode: hands on to ZXing's BitMatrix (true = dark module).
 */
public final class BarcodeMatrix {

    private final BitMatrix bits;

    public BarcodeMatrix(BitMatrix bits) {
        this.bits = bits;
    }

    public int getWidth() {
        return bits.getWidth();
    }

    public int getHeight() {
        return bits.getHeight();
    }

    public boolean get(int x, int y) {
        return bits.get(x, y);
    }
}
