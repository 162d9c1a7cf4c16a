/*
 * Chooses an encoder by barcode format. Each call creates a fresh encoder for the requested
 * format, passes it the same arguments and returns its matrix. The ZXing one-dimensional writers
 * are wrapped in WriterEncoder, while Aztec, Data Matrix, PDF417 and QR use their own encoder
 * classes.
 */
package barcode.writer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;

import java.util.Map;

import matrix.BarcodeMatrix;

public final class BarcodeWriterFactory implements BarcodeEncoder {
	
	
	
	@Override
	public BarcodeMatrix encode(String contents,
									   BarcodeFormat format,
									   int width,
									   int height,
									   Map hints) throws WriterException {

		BarcodeEncoder lBarCodeEncoder;

		// A null format throws NullPointerException at this switch. Formats without a case, such
		// as MAXICODE or RSS_14, reach the default and throw IllegalArgumentException before any
		// encoding happens.
		switch (format) {
			case AZTEC:
				lBarCodeEncoder = new aztec.AztecEncoder();
				break;
			case CODABAR:
				lBarCodeEncoder = new WriterEncoder(new com.google.zxing.oned.CodaBarWriter());
				break;
			case CODE_39:
				lBarCodeEncoder = new WriterEncoder(new com.google.zxing.oned.Code39Writer());
				break;
			case CODE_93:
				lBarCodeEncoder = new WriterEncoder(new Code93Writer());
				break;
			case CODE_128:
				lBarCodeEncoder = new WriterEncoder(new Code128Writer());
				break;
			case DATA_MATRIX:
				lBarCodeEncoder = new datamatrix.DataMatrixEncoder();
				break;
			case EAN_8:
				lBarCodeEncoder = new WriterEncoder(new EAN8Writer());
				break;
			case EAN_13:
				lBarCodeEncoder = new WriterEncoder(new EAN13Writer());
				break;
			case ITF:
				lBarCodeEncoder = new WriterEncoder(new ITFWriter());
				break;
			case PDF_417:
				lBarCodeEncoder = new pdf417.Pdf417Encoder();
				break;
			case QR_CODE:
				lBarCodeEncoder = new qrcode.QrCodeEncoder();
				break;
			case UPC_A:
				lBarCodeEncoder = new WriterEncoder(new UPCAWriter());
				break;
			case UPC_E:
				lBarCodeEncoder = new WriterEncoder(new UPCEWriter());
				break;
			default:
				throw new IllegalArgumentException("No encoder available for format " + format);
		}
		// A WriterException from the chosen encoder propagates unchanged. Nothing is cached, so
		// every call builds a new encoder.
		return lBarCodeEncoder.encode(contents, format, width, height, hints);
	}

}
