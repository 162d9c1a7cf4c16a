/*
 * Adapts any ZXing Writer to BarcodeEncoder: encode hands its arguments to the writer and wraps
 * the returned matrix in a BarcodeMatrix. AztecEncoder and DataMatrixEncoder only pick the writer.
 */
package barcode.writer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import java.util.Map;

import matrix.BarcodeMatrix;

/**
 * Runs a ZXing writer as a BarcodeEncoder.
 */
public class WriterEncoder implements BarcodeEncoder {

    private final Writer writer;

    public WriterEncoder(Writer writer) {
        this.writer = writer;
    }

    /**
     * A WriterException from the writer propagates unchanged, and the raw hints map is passed on
     * as given.
     */
    @Override
    @SuppressWarnings("unchecked")
    public BarcodeMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints)
            throws WriterException {
        return new BarcodeMatrix(writer.encode(contents, format, width, height, hints));
    }
}
