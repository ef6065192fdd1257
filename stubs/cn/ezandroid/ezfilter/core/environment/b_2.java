package cn.ezandroid.ezfilter.core.environment;

/**
 * Renderer stand-in: how a render view fits its picture.
 */
public class b_2 {
    public enum a_2 {
        FIT_CENTER, CENTER_CROP
    }
}
