package b.a.a.b;

/**
 * Renderer stand-in: one node of a render pipeline (an input, a filter or a recorder).
 */
public abstract class c_2 {
}
