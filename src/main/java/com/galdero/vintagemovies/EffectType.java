/*
 * Catalogues every selectable effect as an enum constant that bundles its display label, icon
 * drawable, default settings object, renderer family (GlitchType), GIF mode and three flags.
 * Callers read these through getters, and usesNonGlesRenderer derives its answer from the glitch
 * type alone. Each constant's settings object is built once when the enum class initialises and
 * lives for the whole process. setFilter swaps it for every caller at once, because each constant
 * is a single shared instance.
 */
package com.galdero.vintagemovies;

import com.galdero.vintagemovies.settings.FilterSettings;

/**
 * Declaration order fixes ordinal() and the order values() returns, so inserting or moving a
 * constant shifts the ordinal of every later one; anything that stores or indexes by ordinal would
 * then point at a different effect.
 */
public enum EffectType {
    /**
     * Arguments follow the constructor order: label, hasAudio flag, previewEnabled flag, GIF mode,
     * settings, icon, renderer, gifSupported. This entry uses a bare FilterSettings rather than a
     * subclass and the GLES renderer, so usesNonGlesRenderer() returns false for it.
     */
    EFFECT_TYPE_NONE("NONE",false, false, GifType.GIF_TYPE_NONE, new com.galdero.vintagemovies.settings.FilterSettings(), R.drawable.effect_none, GlitchType.GLITCH_TYPE_GLES, true),
    /**
     * The only constant whose third argument, previewEnabled, is true; every other entry passes
     * false, so isPreviewEnabled() returns true for this effect alone.
     */
    EFFECT_TYPE_3DSCENE("3D SCENE",true, true, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.WaveSettings(), R.drawable.effect_3d, GlitchType.GLITCH_TYPE_GLES, true),
    /**
     * First of six constants whose renderer is not GLITCH_TYPE_GLES (HEX here, PIXELS for
     * PIXELSORT, CANVAS for the four after it); all six pass GIF_TYPE_NONE and gifSupported false,
     * and for this one usesNonGlesRenderer() is true because HEX is not GLES.
     */
    EFFECT_TYPE_HEXEDITING("HEX EDITING",false, false, GifType.GIF_TYPE_NONE, new com.galdero.vintagemovies.glitch.hex.HexEditingSettings(), R.drawable.effect_hexediting, GlitchType.GLITCH_TYPE_HEX, false),
    EFFECT_TYPE_PIXELSORT("PIXEL SORT",true, false, GifType.GIF_TYPE_NONE, new com.galdero.vintagemovies.glitch.pixels.PixelSortSettings(), R.drawable.effect_pixelsort, GlitchType.GLITCH_TYPE_PIXELS, false),
    /**
     * The constant name and label differ here (EFFECT_TYPE_HACKER shows "BLOCK DISP"), so name()
     * and getLabel() are not interchangeable as keys; the same holds for SHAMPAIN with "GLITCHE",
     * BENDING with "MELTY" and others.
     */
    EFFECT_TYPE_HACKER("BLOCK DISP",false, false, GifType.GIF_TYPE_NONE, new com.galdero.vintagemovies.glitch.canvas.BlockDispSettings(), R.drawable.effect_blockdisp, GlitchType.GLITCH_TYPE_CANVAS, false),
    EFFECT_TYPE_REPEAT("REPEAT",false, false, GifType.GIF_TYPE_NONE, new com.galdero.vintagemovies.glitch.canvas.RepeatSettings(), R.drawable.effect_repeat, GlitchType.GLITCH_TYPE_CANVAS, false),
    EFFECT_TYPE_BLENDBRUSH("BLEND BRUSH",false, false, GifType.GIF_TYPE_NONE, new com.galdero.vintagemovies.glitch.canvas.BlendBrushSettings(), R.drawable.effect_blendbrush, GlitchType.GLITCH_TYPE_CANVAS, false),
    EFFECT_TYPE_SCANBRUSH("SCAN BRUSH",false, false, GifType.GIF_TYPE_NONE, new com.galdero.vintagemovies.glitch.canvas.ScanBrushSettings(), R.drawable.effect_scanbrush, GlitchType.GLITCH_TYPE_CANVAS, false),
    /**
     * From here to the end every constant uses GLITCH_TYPE_GLES with gifSupported true; they
     * differ in label, the first boolean, GIF mode (AUTO or MANUAL, apart from LOOP33's NONE),
     * settings class and icon.
     */
    EFFECT_TYPE_WOBBLER("WOBBLER",false, false, GifType.GIF_TYPE_AUTO, new com.galdero.vintagemovies.effects.CenterSettings(), R.drawable.effect_wobbler, GlitchType.GLITCH_TYPE_GLES, true),
    /**
     * FlipEffectOptions is named without a package prefix or import, so it resolves to this
     * package; moving that class elsewhere needs an import here.
     */
    EFFECT_TYPE_QUADRA("QUAD",false, false, GifType.GIF_TYPE_MANUAL, new FlipEffectOptions(), R.drawable.effect_quad, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_SLICER("SLICER",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.SliceParams(), R.drawable.effect_slicer, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_GLITCHBAR("GLITCHI",false, false, GifType.GIF_TYPE_AUTO, new com.galdero.vintagemovies.effects.GlitchBarSettings(), R.drawable.effect_glitchi, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_MELTTOSIDE("MELT",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.MeltSettings(), R.drawable.effect_meltdown, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_MIRROR("MIRROR",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.DirectionSettings(), R.drawable.effect_mirror, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_PENCIL("PENCIL",false, false, GifType.GIF_TYPE_AUTO, new com.galdero.vintagemovies.effects.VibrateParams(), R.drawable.effect_pencil, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_ULTRASPIDER("ULTRASPIDER",false, false, GifType.GIF_TYPE_AUTO, new com.galdero.vintagemovies.effects.StrengthSettings(), R.drawable.effect_ultraspider, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_RGBSCAN("RGB SCAN",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.RgbScanSettings(), R.drawable.effect_rgbscan, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_WOBBLE("WOBBLE",false, false, GifType.GIF_TYPE_AUTO, new com.galdero.vintagemovies.effects.OriginSettings(), R.drawable.effect_wobble, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_CHANNELSWAP("RGB SWAP",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.ChannelParams(), R.drawable.effect_rgbswap, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_EDGEGLOW("EDGE GLOW",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.HueParams(), R.drawable.effect_edgeglow, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_2WAYSSHIFT("RGB SHIFT",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.ShiftModeParams(), R.drawable.effect_rgbcos, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_CHANNELSHIFT("COLOR SHIFT",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.ShiftParams(), R.drawable.effect_redcyan, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_GLITCHA("GLITCHER",false, false, GifType.GIF_TYPE_AUTO, new com.galdero.vintagemovies.effects.GlitchASettings(), R.drawable.effect_glitchr, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_HUE("HUE SATURATION",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.HueSaturationParams(), R.drawable.effect_hue, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_CHANNELSSHAKE("SHAKING",false, false, GifType.GIF_TYPE_AUTO, new com.galdero.vintagemovies.effects.ShakeParams(), R.drawable.effect_shaking, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_PINCH("PINCH",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.CenterParams(), R.drawable.effect_pinch, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_CHICCO("CHICCO",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.OffsetParams(), R.drawable.effect_chicco, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_COLORCHANGE("COLOR CHANGE",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.RgbAmountParams(), R.drawable.effect_color_change, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_GLITCHY("GLITCHY",false, false, GifType.GIF_TYPE_AUTO, new com.galdero.vintagemovies.effects.GlitchAmountParams(), R.drawable.effect_glitchy, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_CELSHADING("CEL SHADING",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.AmountSettings(), R.drawable.effect_celshading, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_SHAMPAIN("GLITCHE",true, false, GifType.GIF_TYPE_AUTO, new com.galdero.vintagemovies.effects.ShampainSettings(), R.drawable.effect_glitche, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_PIXELATE("PIXELATE",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.RadialParams(), R.drawable.effect_pixelate, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_NOWINCOLOR("NOW IN COLOR",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.AmountParams(), R.drawable.effect_nowincolor, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_BENDING("MELTY",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.BendingSettings(), R.drawable.effect_melty, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_ASCII("ASCII 1",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.ZoomParams(), R.drawable.effect_ascii, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_ASCII2("ASCII 2",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.ScaleEffectParams(), R.drawable.effect_ascii2, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_RAINING("RAINING",false, false, GifType.GIF_TYPE_AUTO, new com.galdero.vintagemovies.effects.CenterPointParams(), R.drawable.effect_raining, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_STEPCOLOR("STEP COLOR",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.StepParams(), R.drawable.effect_stepblue, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_RAINBOW("RAINBOW",true, false, GifType.GIF_TYPE_AUTO, new com.galdero.vintagemovies.effects.PosterizeBwParams(), R.drawable.effect_rainbow, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_HALFTONECMYK("HALFTONE CMYK",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.ScaleParams3(), R.drawable.effect_halftonecmyk, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_SQUARES("SQUARES",true, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.CenterParams2(), R.drawable.effect_squares, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_CROSSHATCH("CROSSHATCH",true, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.MeshSettings(), R.drawable.effect_crosshatch, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_CRT("CRT",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.ScaleRangeSettings(), R.drawable.effect_crt, GlitchType.GLITCH_TYPE_GLES, true),
    /**
     * GIF mode NONE while gifSupported is still true, as with EFFECT_TYPE_NONE: getGifType() and
     * isGifSupported() are set separately, so callers cannot infer one from the other.
     */
    EFFECT_TYPE_LOOP33("3x3",true, false, GifType.GIF_TYPE_NONE, new com.galdero.vintagemovies.effects.EmptySettings(), R.drawable.effect_3x3, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_GLITCHO("Glitch Video",true, false, GifType.GIF_TYPE_AUTO, new com.galdero.vintagemovies.effects.SignedAmountSettings(), R.drawable.effect_glitcho, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_FRESNEL("FRESNEL",true, false, GifType.GIF_TYPE_AUTO, new com.galdero.vintagemovies.effects.RingDivCenterParams(), R.drawable.effect_fresnel, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_LEDSCREEN("LED SCREEN",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.LedSettings(), R.drawable.effect_ledscreen, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_EDGE("EDGE",true, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.AmountEffectParams(), R.drawable.effect_edge, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_EDGECOLOR("EDGE COLOR",true, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.EdgeParams(), R.drawable.effect_pinkedge, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_DOTSGREY("DOTS GREY",false, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.MosaicSettings(), R.drawable.effect_dotscreen, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_SIMPLESINE("SINE WAVE",true, false, GifType.GIF_TYPE_AUTO, new com.galdero.vintagemovies.effects.SimpleSineSettings(), R.drawable.effect_sinewave, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_GLITCHD("GLITCHR",true, false, GifType.GIF_TYPE_AUTO, new com.galdero.vintagemovies.effects.GlitchDSettings(), R.drawable.effect_glitcher, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_KNITTED("KNITTED",true, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.ScaleSettings(), R.drawable.effect_knitted, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_SLICEPIXEL("MELTING",true, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.ChannelShiftSettings(), R.drawable.effect_melting, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_BLUEBERRY("BLUEBERRY",true, false, GifType.GIF_TYPE_AUTO, new com.galdero.vintagemovies.effects.BlueberrySettings(), R.drawable.effect_blueberry, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_SMEAR("SMEAR",true, false, GifType.GIF_TYPE_AUTO, new com.galdero.vintagemovies.effects.AmountParams3(), R.drawable.effect_smear, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_LINOCUT("LINOCUT",true, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.LensSettings(), R.drawable.effect_linocut, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_BROKEN("BROKEN",true, false, GifType.GIF_TYPE_AUTO, new com.galdero.vintagemovies.effects.SkeletonSettings(), R.drawable.effect_broken, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_ASCIISKULL("ASCII SKULL",true, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.ScaleDefaultParams(), R.drawable.effect_asciiskull, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_DUOTONE("DUO TONE",true, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.DuotoneSettings(), R.drawable.effect_pink_tone, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_COLORIZE("COLORIZE",true, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.PosterizeParams(), R.drawable.effect_colorize, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_GLITCHU("GLITCHU",true, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.StrengthParams(), R.drawable.effect_glitchu, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_DOTSCREEN("DOT SCREEN",true, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.ScaleMidSettings(), R.drawable.effect_dots, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_HALFTONELINESDOTS("LINES & DOTS",true, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.TimeScaleParams(), R.drawable.effect_halftonelinesndots, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_MOSAIC("MOSAIC",true, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.BorderParams(), R.drawable.effect_mosaic, GlitchType.GLITCH_TYPE_GLES, true),
    EFFECT_TYPE_PIXELSHINE("PIXEL SHINE",true, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.ScaleParams(), R.drawable.effect_pixelshine, GlitchType.GLITCH_TYPE_GLES, true),
    /**
     * The semicolon ends the constant list; each constant above gets its own settings instance
     * from its own new expression, so no two effects share a settings object unless setFilter
     * makes them.
     */
    EFFECT_TYPE_MONOCOLORPIXELATE("MONO PIXELATE",true, false, GifType.GIF_TYPE_MANUAL, new com.galdero.vintagemovies.effects.MonochromeSettings(), R.drawable.effect_pixelate2, GlitchType.GLITCH_TYPE_GLES, true);

    /**
     * Fields are set once by the constructor; all but filter have only getters, so filter is the
     * one value that can change after class initialisation.
     */
    private String label;
    private boolean hasAudio;
    private boolean previewEnabled;
    /**
     * Settings for this effect, replaced through setFilter and seen by every caller, because the
     * enum constant is a singleton.
     */
    private FilterSettings filter;
    private int iconRes;
    private GlitchType glitchType;
    private GifType gifType;
    /**
     * Independent of gifType: EFFECT_TYPE_NONE and EFFECT_TYPE_LOOP33 pair GIF_TYPE_NONE with true
     * here, while the six non-GLES effects pair it with false.
     */
    private boolean gifSupported;

    public GifType getGifType() {
        return gifType;
    }

    /**
     * Overwrites the constant's settings for the rest of the process; a null argument is stored as
     * is, so getFilter() returns null from then on, and the instance created in the constant list
     * is no longer reachable through this field.
     */
    public void setFilter(FilterSettings filter){
        this.filter = filter;
    }

    /**
     * Renderer family consulted by usesNonGlesRenderer(); GLES for most constants.
     */
    public GlitchType getGlitchType() {
        return glitchType;
    }

    /**
     * Enum constructors run once per constant during class initialisation; each constant's
     * argument list must match this order (gifType before the settings), and swapping the two
     * adjacent booleans would still compile.
     */
    EffectType(String label, boolean hasAudio, boolean previewEnabled, GifType gifType, FilterSettings filterSettings, int iconRes, GlitchType glitchType, boolean gifSupported){
        this.label = label;
        this.hasAudio = hasAudio;
        this.previewEnabled = previewEnabled;
        this.filter = filterSettings;
        this.iconRes = iconRes;
        this.gifType = gifType;
        this.glitchType = glitchType;
        this.gifSupported = gifSupported;
    }

    /**
     * Drawable resource id from the R class; each constant passes a differently named effect_
     * drawable.
     */
    public int getIconRes() {
        return iconRes;
    }

    /**
     * Display text, separate from name(): EFFECT_TYPE_LOOP33 returns "3x3" and EFFECT_TYPE_GLITCHO
     * the mixed-case "Glitch Video", while most labels are upper case.
     */
    public String getLabel(){
        return label;
    }

    /**
     * Returns the stored settings reference itself, so changes made through it persist on the
     * constant for every later caller.
     */
    public FilterSettings getFilter() {
        return filter;
    }
    public boolean isGifSupported(){
        return gifSupported;
    }
    /**
     * True only for EFFECT_TYPE_3DSCENE, per the constant list.
     */
    public boolean isPreviewEnabled(){
        return previewEnabled;
    }
    /**
     * Reports the second constructor argument; unlike the other boolean getters, its name has no
     * is- prefix.
     */
    public boolean hasAudio(){
        return hasAudio;
    }
    /**
     * True whenever glitchType is anything other than GLITCH_TYPE_GLES: PIXELSORT (PIXELS) gives
     * true and WOBBLER (GLES) gives false, and any new GlitchType value would count as non-GLES
     * automatically.
     */
    public boolean usesNonGlesRenderer(){
        return glitchType!= GlitchType.GLITCH_TYPE_GLES;
    }
}
