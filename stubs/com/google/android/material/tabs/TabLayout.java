// Stand-in for Material's TabLayout: a row of tab labels; a tap selects a tab and tells the listener.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.IntConsumer;

public class TabLayout extends LinearLayout {
    private IntConsumer listener;
    private int selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTab(CharSequence text) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(16, 24, 16, 24);
        int position = getChildCount();
        tab.setOnClickListener(v -> selectTab(position));
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (position == 0) tab.setTypeface(null, Typeface.BOLD);
    }

    public void setOnTabSelectedListener(IntConsumer listener) {
        this.listener = listener;
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    public void selectTab(int position) {
        ((TextView) getChildAt(selected)).setTypeface(null, Typeface.NORMAL);
        ((TextView) getChildAt(position)).setTypeface(null, Typeface.BOLD);
        selected = position;
        if (listener != null) listener.accept(position);
    }
}
