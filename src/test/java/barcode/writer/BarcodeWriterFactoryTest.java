/*
 * Checks that the factory's encode output matches, module by module, what ZXing's own writer gives
 * for the same text, format and 120 by 60 size, for QR_CODE and CODE_128, and that MAXICODE is
 * refused with IllegalArgumentException.
 */
package barcode.writer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;

import matrix.BarcodeMatrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class BarcodeWriterFactoryTest {

    private final BarcodeWriterFactory factory = new BarcodeWriterFactory();

    /** a 2-D and a 1-D format give ZXing's matrix; a format without an encoder is refused. */
    @Test
    public void encodesLikeZxingAndRefusesUnknownFormat() throws Exception {
        assertSameAsZxing(BarcodeFormat.QR_CODE, new QRCodeWriter());
        assertSameAsZxing(BarcodeFormat.CODE_128, new Code128Writer());
        assertThrows(IllegalArgumentException.class,
                () -> factory.encode("x", BarcodeFormat.MAXICODE, 10, 10, null));
    }

    private void assertSameAsZxing(BarcodeFormat format, Writer writer) throws Exception {
        BarcodeMatrix m = factory.encode("drawing-line 42", format, 120, 60, null);
        // Both sides get null hints, so any difference comes from the factory and not from the
        // options.
        BitMatrix z = writer.encode("drawing-line 42", format, 120, 60, null);
        assertEquals(z.getWidth(), m.getWidth());
        assertEquals(z.getHeight(), m.getHeight());
        for (int y = 0; y < z.getHeight(); y++) {
            for (int x = 0; x < z.getWidth(); x++) {
                // The message carries format and coordinates, so a mismatch points at the exact
                // module.
                assertEquals(format + " " + x + "," + y, z.get(x, y), m.get(x, y));
            }
        }
    }
}
