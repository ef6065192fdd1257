/*
 * Declares three choice settings, channel1 to channel3, whose keys match the uniforms
 * ChannelEffect registers; each offers Red, Green or Blue as values 0, 1 and 2.
 */
package com.galdero.vintagemovies.effects;

import com.galdero.vintagemovies.settings.ChoiceOption;
import com.galdero.vintagemovies.settings.FilterSettings;

import java.util.ArrayList;
import java.util.List;

public class ChannelParams extends FilterSettings {
    public ChannelParams() {
        List<ChoiceOption> channel1Choice = new ArrayList<>();
        channel1Choice.add(new ChoiceOption("Red", 0));
        channel1Choice.add(new ChoiceOption("Green", 1));
        channel1Choice.add(new ChoiceOption("Blue", 2));
        // With defaults 2, 1 and 0, channel1 starts on Blue, channel2 on Green and channel3 on
        // Red, the reverse of the option order; each setting gets its own option list.
        addChoice("channel1", 2, channel1Choice);

        List<ChoiceOption> channel2Choice = new ArrayList<>();
        channel2Choice.add(new ChoiceOption("Red", 0));
        channel2Choice.add(new ChoiceOption("Green", 1));
        channel2Choice.add(new ChoiceOption("Blue", 2));
        addChoice("channel2", 1, channel2Choice);

        List<ChoiceOption> channel3Choice = new ArrayList<>();
        channel3Choice.add(new ChoiceOption("Red", 0));
        channel3Choice.add(new ChoiceOption("Green", 1));
        channel3Choice.add(new ChoiceOption("Blue", 2));
        addChoice("channel3", 0, channel3Choice);
    }
}
