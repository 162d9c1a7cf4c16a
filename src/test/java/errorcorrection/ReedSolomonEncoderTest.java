/*
 * Compares the encoder's parity with ZXing's Reed-Solomon encoder for the same 20 data symbols on
 * two GF(256) fields. It also checks that a call leaving no room for data symbols is refused.
 */
package errorcorrection;

import com.google.zxing.common.reedsolomon.GenericGF;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

public class ReedSolomonEncoderTest {

    /** parity equals ZXing's on both generator bases (cached generators reused); no data is refused. */
    @Test
    public void parityLikeZxingAndNoDataRefused() {
        ReedSolomonEncoder qr = new ReedSolomonEncoder(GaloisField.FIELD_256_ZERO);
        // The sizes 10, then 4, then 16 ask the same encoder for a smaller and then a larger
        // degree after the first.
        for (int ec : new int[]{10, 4, 16}) {
            assertParity(qr, GenericGF.QR_CODE_FIELD_256, ec);
        }
        assertParity(new ReedSolomonEncoder(GaloisField.FIELD_256), GenericGF.DATA_MATRIX_FIELD_256, 7);
        // Four symbols with four parity symbols leave no data, so IllegalArgumentException is
        // expected.
        assertThrows(IllegalArgumentException.class, () -> qr.encode(new int[4], 4));
    }

    private static void assertParity(ReedSolomonEncoder encoder, GenericGF field, int ec) {
        // The data occupies the first 20 slots, and encode fills the last ec slots with parity.
        int[] ours = new int[20 + ec];
        for (int i = 0; i < 20; i++) {
            // The mask keeps each symbol within a byte; for example, i=2 with ec=10 gives 84.
            ours[i] = (i * 37 + ec) & 0xff;
        }
        // The clone is made before encoding, so both encoders start from identical input.
        int[] zxing = ours.clone();
        encoder.encode(ours, ec);
        new com.google.zxing.common.reedsolomon.ReedSolomonEncoder(field).encode(zxing, ec);
        assertArrayEquals(zxing, ours);
    }
}
