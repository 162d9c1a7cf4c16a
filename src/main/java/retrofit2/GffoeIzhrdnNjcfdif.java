package retrofit2;

/**
 * Abstract class with no fields or methods; only subclasses can be instantiated.
 */
public abstract class GffoeIzhrdnNjcfdif {
}
