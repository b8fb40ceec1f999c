package core;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import nickname.generator.gamingname.FlipActivity;
import nickname.generator.gamingname.StylishTextActivity;

/**
 * Text watcher for a screen's input field. Code 1: the flip screen rebuilds its variants from the
 * field's text; 26: the stylish screen styles it again in the selected tab.
 */
public class TextChangeWatcher implements TextWatcher {
    public final int code;
    public final Object owner;
    public final EditText input;

    public TextChangeWatcher(int code, Object owner, EditText input) {
        this.code = code;
        this.owner = owner;
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (code) {
            case 1:
                FlipActivity activity = (FlipActivity) owner;
                activity.generateFlips(input.getText().toString());
                activity.adapter.notifyDataSetChanged();
                break;
            case 26:
                StylishTextActivity stylish = (StylishTextActivity) owner;
                stylish.inputText = input.getText().toString();
                stylish.applyStyle(stylish.tabLayout.getSelectedTabPosition());
                break;
        }
    }
}
