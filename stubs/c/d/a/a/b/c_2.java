package c.d.a.a.b;

/**
 * Video player stand-in: told when playback fails; true means the error was handled.
 */
public interface c_2 {
    boolean a(Exception e);
}
