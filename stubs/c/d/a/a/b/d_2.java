package c.d.a.a.b;

/**
 * Video player stand-in: told when the video is ready to play.
 */
public interface d_2 {
    void a();
}
