package adapters;

import java.util.List;

import helpers.Utils;

/** Lists styled forms of the text; a tap copies one. */
public class StylishTextAdapter extends NicknameAdapter {
    public StylishTextAdapter(android.content.Context context, List<?> items) {
        super(items, text -> Utils.copy(context, text));
    }
}
