/*
 * Maps each EffectType to a newly built UniformFilter, so every call returns a fresh filter bound
 * to the given Context. Case labels and class names differ, so find the class by its case: for
 * example, EFFECT_TYPE_KNITTED builds ScaleRatioEffect and EFFECT_TYPE_PINCH builds PlainFilter.
 * EFFECT_TYPE_NONE and any type without a case both yield BasicFilter, so a newly added enum
 * constant gets BasicFilter until a case is written for it.
 */
package com.galdero.vintagemovies.effects;

import android.content.Context;

import com.galdero.vintagemovies.EffectType;
import com.galdero.vintagemovies.FlipFilter;

public class EffectFactory {

    /**
     * A null type throws NullPointerException, as any switch on a null enum reference does.
     */
    public static UniformFilter createEffect(Context context, EffectType type) {
        switch (type) {
            // The default branch builds the same class, so no effect and an unmapped type look
            // alike to callers.
            case EFFECT_TYPE_NONE:
                return new BasicFilter(context);
            case EFFECT_TYPE_SLICER:
                return new SliceEffect(context);
            case EFFECT_TYPE_KNITTED:
                return new ScaleRatioEffect(context);
            case EFFECT_TYPE_ULTRASPIDER:
                return new DualStrengthEffect(context);
            case EFFECT_TYPE_CROSSHATCH:
                return new MeshFilter(context);
            case EFFECT_TYPE_PENCIL:
                return new VibrateFilter(context);
            case EFFECT_TYPE_FRESNEL:
                return new RingDivEffect(context);
            case EFFECT_TYPE_PINCH:
                return new PlainFilter(context);
            case EFFECT_TYPE_LINOCUT:
                return new LensFilter(context);
            case EFFECT_TYPE_ASCIISKULL:
                return new ScaleVariantEffect(context);
            case EFFECT_TYPE_ASCII2:
                return new ScaleEffect(context);
            case EFFECT_TYPE_ASCII:
                return new ResizeFilter(context);
            case EFFECT_TYPE_SQUARES:
                return new DefaultEffect(context);
            case EFFECT_TYPE_LOOP33:
                return new NoiseFilter(context);
            // FlipFilter is the one class here imported from the parent package
            // com.galdero.vintagemovies rather than this one.
            case EFFECT_TYPE_QUADRA:
                return new FlipFilter(context);
            case EFFECT_TYPE_MIRROR:
                return new DirectionalFilter(context);
            case EFFECT_TYPE_MELTTOSIDE:
                return new MeltFilter(context);
            // SlicePixelEffect registers direction, colorMode and isFull and uses a return speed
            // of 0.1.
            case EFFECT_TYPE_SLICEPIXEL:
                return new SlicePixelEffect(context);
            // BlueberryEffect registers no uniforms; it only sets its shader source.
            case EFFECT_TYPE_BLUEBERRY:
                return new BlueberryEffect(context);
            // BendingEffect, like SimpleSineEffect, SlicePixelEffect, RgbScanEffect and
            // ChannelShiftEffect, treats an int parameter named moving as the auto-return switch
            // instead of queuing a uniform.
            case EFFECT_TYPE_BENDING:
                return new BendingEffect(context);
            // SimpleSineEffect registers f and direction with a return speed of 0.1.
            case EFFECT_TYPE_SIMPLESINE:
                return new SimpleSineEffect(context);
            case EFFECT_TYPE_WOBBLER:
                return new PassThroughFilter(context);
            case EFFECT_TYPE_WOBBLE:
                return new NoOpFilter(context);
            case EFFECT_TYPE_LEDSCREEN:
                return new LedFilter(context);
            case EFFECT_TYPE_DOTSGREY:
                return new MosaicFilter(context);
            case EFFECT_TYPE_DOTSCREEN:
                return new ShiftFilter(context);
            case EFFECT_TYPE_EDGECOLOR:
                return new EdgeFilter(context);
            case EFFECT_TYPE_NOWINCOLOR:
                return new AmountFilter(context);
            // CelShadingEffect registers only amount.
            case EFFECT_TYPE_CELSHADING:
                return new CelShadingEffect(context);
            case EFFECT_TYPE_EDGEGLOW:
                return new HueSaturationFilter(context);
            case EFFECT_TYPE_EDGE:
                return new AmountEffect(context);
            case EFFECT_TYPE_CRT:
                return new ScaleFilter(context);
            // GLITCHO, GLITCHBAR and GLITCHU each build the class of matching name, with one or
            // two registered uniforms; GLITCHY instead builds GlitchAmountEffect.
            case EFFECT_TYPE_GLITCHO:
                return new GlitchOEffect(context);
            case EFFECT_TYPE_GLITCHBAR:
                return new GlitchBarEffect(context);
            case EFFECT_TYPE_GLITCHU:
                return new GlitchUEffect(context);
            case EFFECT_TYPE_GLITCHY:
                return new GlitchAmountEffect(context);
            // ShampainEffect registers a single uniform named GLITCH.
            case EFFECT_TYPE_SHAMPAIN:
                return new ShampainEffect(context);
            case EFFECT_TYPE_COLORIZE:
                return new PosterizeEffect(context);
            case EFFECT_TYPE_RAINBOW:
                return new PosterizeFilter(context);
            case EFFECT_TYPE_CHANNELSWAP:
                return new ChannelEffect(context);
            case EFFECT_TYPE_HUE:
                return new HueSaturationEffect(context);
            case EFFECT_TYPE_PIXELSHINE:
                return new ScaleFilter2(context);
            case EFFECT_TYPE_MOSAIC:
                return new BorderFilter(context);
            case EFFECT_TYPE_MONOCOLORPIXELATE:
                return new MonochromeFilter(context);
            case EFFECT_TYPE_STEPCOLOR:
                return new StepEffect(context);
            case EFFECT_TYPE_PIXELATE:
                return new RadialFilter(context);
            case EFFECT_TYPE_HALFTONELINESDOTS:
                return new TimeScaleEffect(context);
            case EFFECT_TYPE_HALFTONECMYK:
                return new ScaleEffect2(context);
            // RgbScanEffect registers scan, colorMode and direction; ChannelShiftEffect registers
            // shiftType and isShiftR, isShiftG and isShiftB.
            case EFFECT_TYPE_RGBSCAN:
                return new RgbScanEffect(context);
            case EFFECT_TYPE_CHANNELSHIFT:
                return new ChannelShiftEffect(context);
            case EFFECT_TYPE_2WAYSSHIFT:
                return new ShiftModeEffect(context);
            case EFFECT_TYPE_3DSCENE:
                return new WaveFilter(context);
            case EFFECT_TYPE_COLORCHANGE:
                return new RgbAmountEffect(context);
            case EFFECT_TYPE_DUOTONE:
                return new DuotoneFilter(context);
            case EFFECT_TYPE_CHICCO:
                return new AmountShaderEffect(context);
            case EFFECT_TYPE_RAINING:
                return new SimpleEffect(context);
            // BrokenEffect registers no uniform names.
            case EFFECT_TYPE_BROKEN:
                return new BrokenEffect(context);
            case EFFECT_TYPE_SMEAR:
                return new AmountEffect2(context);
            case EFFECT_TYPE_CHANNELSSHAKE:
                return new ShakeEffect(context);
            // GLITCHD and GLITCHA build effects with two uniforms each: blockSize with colorMode,
            // and amount with speed.
            case EFFECT_TYPE_GLITCHD:
                return new GlitchDEffect(context);
            case EFFECT_TYPE_GLITCHA:
                return new GlitchAEffect(context);
            default:
                return new BasicFilter(context);
        }
    }
}
