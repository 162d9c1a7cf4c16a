/*
 * Empty abstract base class that declares no members or behavior.
 */
package barcode.writer;

public abstract class EncoderBase {
}
