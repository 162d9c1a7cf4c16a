package play.drawingline.puzzlejoy.com;

/**
 * This class is final and has no members, so it defines no values and cannot be extended. Code can
 * refer to the class but can read nothing from it.
 */
public final class R$anim {
}
