package play.drawingline.puzzlejoy.com;

/**
 * This class is final and empty. There is nothing to read here, and adding a field is the only way
 * to give callers a value.
 */
public final class R$attr {
}
