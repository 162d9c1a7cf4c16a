package barcode.writer;

/**
 * Empty abstract base class that declares no members or behavior.
 */
public abstract class EncoderSupport {
}
