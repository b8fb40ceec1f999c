// Stand-in for AppCompatActivity under its named form: getSupportActionBar is f.l_2's e(), and
// onSupportNavigateUp its o().
package compat;

import fonts.FontsOverride;

public class BaseActivity extends f.l_2 {
    public FontsOverride getSupportActionBar() {
        return getActionBar() == null ? null : new FontsOverride(getActionBar());
    }

    @Override
    public L2.b_2 e() {
        return getSupportActionBar();
    }

    @Override
    public boolean o() {
        return onSupportNavigateUp();
    }

    public boolean onSupportNavigateUp() {
        return super.o();
    }
}
