package c.e.a;

/**
 * Colour picker stand-in: the picker's look.
 */
public class e_2 {
    public enum a_2 {
        FLOWER, CIRCLE
    }
}
