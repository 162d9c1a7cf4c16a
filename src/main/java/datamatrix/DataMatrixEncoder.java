package datamatrix;

import com.google.zxing.datamatrix.DataMatrixWriter;

import barcode.writer.WriterEncoder;

/**
 * Encoder for the factory: ZXing's DataMatrixWriter.
 */
public final class DataMatrixEncoder extends WriterEncoder {

    public DataMatrixEncoder() {
        super(new DataMatrixWriter());
    }
}
