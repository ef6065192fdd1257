/*
 * Mutable row model for EffectAdapter: the effect type is fixed, while selected and locked change
 * in place, and the shown name is the effect type's own label.
 */
package com.galdero.vintagemovies.model;

import com.galdero.vintagemovies.EffectType;

/**
 * One entry of the effect strip: the effect, and whether it is selected or locked.
 */
public class EffectItem {
    private final EffectType effectType;
    /**
     * Starts false, and only setSelected changes it.
     */
    private boolean selected;
    private boolean locked;

    public EffectItem(EffectType effectType, boolean locked) {
        this.effectType = effectType;
        this.locked = locked;
    }

    public EffectType getEffectType() {
        return effectType;
    }

    public String getName() {
        return effectType.getLabel();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
