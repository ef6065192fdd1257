package c.d.a.a.b;

/**
 * Video player stand-in: told when playback reaches the end.
 */
public interface b_2 {
    void a();
}
