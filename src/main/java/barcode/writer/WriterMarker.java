package barcode.writer;

/**
 * 写入标记
 * 
 */
public interface WriterMarker {
}
