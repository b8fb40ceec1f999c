// Stand-in for AppCompatActivity under its named form, whose action bar is a FontsOverride.
package compat;

import androidx.appcompat.app.AppCompatActivity;

import fonts.FontsOverride;

public class BaseActivity extends AppCompatActivity {
    @Override
    public FontsOverride getSupportActionBar() {
        return getActionBar() == null ? null : new FontsOverride(getActionBar());
    }
}
