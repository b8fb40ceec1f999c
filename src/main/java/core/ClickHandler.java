package core;

import android.view.View;

import nickname.generator.gamingname.MigrationActivity;

/** A screen's button. 1: the migration's abort stops the restore and closes the screen. */
public class ClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int code;

    public ClickHandler(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        switch (code) {
            case 1:
                ((MigrationActivity) owner).onSupportNavigateUp();
                break;
        }
    }
}
