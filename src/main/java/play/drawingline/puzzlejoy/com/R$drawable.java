package play.drawingline.puzzlejoy.com;

/**
 * This class is final and empty. Nothing can be read from it and nothing can extend it.
 */
public final class R$drawable {
}
