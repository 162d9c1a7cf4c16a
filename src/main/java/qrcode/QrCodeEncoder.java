package qrcode;

import com.google.zxing.qrcode.QRCodeWriter;

import barcode.writer.WriterEncoder;

/**
 * Encoder for the factory: ZXing's QRCodeWriter.
 */
public final class QrCodeEncoder extends WriterEncoder {

    public QrCodeEncoder() {
        super(new QRCodeWriter());
    }
}
