/*
 * Cycles a button through a ChoiceParam's options, keeping the current index in the button's tag;
 * each click sets the upper-cased label and text color, marks the option selected and reports its
 * int value under the choice key.
 */
package com.galdero.vintagemovies;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;

import com.galdero.vintagemovies.settings.ChoiceParam;

class ToggleButtonClickListener implements View.OnClickListener {
    final BasePremiumActivity activity;
    final ChoiceParam option;

    ToggleButtonClickListener(BasePremiumActivity activity, ChoiceParam option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        Button toggleButton = (Button) view;

        // The tag must already hold an Integer index; a null tag throws when unboxed.
        int tag = (int) toggleButton.getTag();
        // Advances with wrap-around: with three options, tags 0, 1 and 2 become 1, 2 and 0, and
        // any tag at or past the last index resets to 0.
        int count = tag < option.getOptions().size() - 1 ? tag + 1 : 0;
        toggleButton.setTag(count);
        toggleButton.setText(option.getOptions().get(count).getLabel().toUpperCase());
        if (option.getOptions().size() == 2) {
            String s1 = option.getOptions().get(0).getLabel().toUpperCase();
            String s2 = option.getOptions().get(1).getLabel().toUpperCase();
            // both choices share a label, so highlight the second state
            if(count == 1 && s1.equals(s2)) {
                toggleButton.setTextColor(ContextCompat.getColor(activity, R.color.warningColor));
            } else {
                toggleButton.setTextColor(Color.WHITE);
            }
        } else {
            toggleButton.setTextColor(Color.WHITE);
        }
        option.setSelected(count);

        activity.onIntValueChanged(option.getKey(), option.getOptions().get(count).getValue());
    }
}
