/*
 * Single-method contract for turning text into a BarcodeMatrix of a given format and size;
 * encoding failures surface as ZXing's WriterException.
 */
package barcode.writer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.util.Map;

import matrix.BarcodeMatrix;

public interface BarcodeEncoder {
  BarcodeMatrix encode(String contents,
                                     BarcodeFormat format,
                                     int width,
                                     int height,
                                     Map hints) throws WriterException;
}
