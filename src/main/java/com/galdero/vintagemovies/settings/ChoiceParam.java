/*
 * Holds the selection as an index into options, and readers look up the option themselves, as
 * PixelGlitchProcessor does.
 */
package com.galdero.vintagemovies.settings;

import java.util.List;

/**
 * A toggle setting: the index of the selected option. A flagged choice is an on/off switch such as
 * "moving", which the touch tutorial goes with.
 */
public class ChoiceParam {
    private final String key;
    private final List<ChoiceOption> options;
    private final boolean flag;
    private int index;

    public ChoiceParam(String key, int index, List<ChoiceOption> options, boolean flag) {
        this.key = key;
        this.index = index;
        this.options = options;
        this.flag = flag;
    }

    public String getKey() {
        return key;
    }

    public int getIndex() {
        return index;
    }

    /**
     * No range check: an index outside options fails only when a reader looks it up.
     */
    public void setSelected(int index) {
        this.index = index;
    }

    public List<ChoiceOption> getOptions() {
        return options;
    }

    public boolean isFlag() {
        return flag;
    }

    /**
     * The copy shares the options list but has its own index, so changing the selection in the
     * copy leaves this one unchanged.
     */
    ChoiceParam copy() {
        return new ChoiceParam(key, index, options, flag);
    }
}
