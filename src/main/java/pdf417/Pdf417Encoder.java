package pdf417;

import com.google.zxing.pdf417.PDF417Writer;

import barcode.writer.WriterEncoder;

/**
 * Encoder for the factory: ZXing's PDF417Writer.
 */
public final class Pdf417Encoder extends WriterEncoder {

    public Pdf417Encoder() {
        super(new PDF417Writer());
    }
}
