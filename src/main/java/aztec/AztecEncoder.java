package aztec;

import com.google.zxing.aztec.AztecWriter;

import barcode.writer.WriterEncoder;

/**
 * Encoder for the factory: ZXing's AztecWriter.
 */
public final class AztecEncoder extends WriterEncoder {

    public AztecEncoder() {
        super(new AztecWriter());
    }
}
