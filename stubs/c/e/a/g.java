package c.e.a;

/**
 * Colour picker stand-in: told of each colour the user touches.
 */
public interface g {
    void a(int color);
}
