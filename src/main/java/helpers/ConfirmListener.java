/*
 * Reacts to the positive button of a confirmation dialog by switching on the code given at
 * construction. Only code 0 does any work, and it treats the owner as the saved screen.
 */
package helpers;

import android.content.DialogInterface;

import nickname.generator.gamingname.SavedActivity;
import nickname.generator.gamingname.database.AppDatabase;

/** A confirmed dialog. 0: the saved screen's clear all empties the store and reloads. */
public class ConfirmListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int code;

    public ConfirmListener(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (code) {
            case 0:
                SavedActivity activity = (SavedActivity) owner;
                // The store is emptied before loadItems runs, so the reload finds no rows. Both
                // run on the thread that delivers the click, and the which argument is ignored.
                AppDatabase.getInstance(activity).nicknameDao().deleteAll();
                activity.loadItems();
                break;
        }
    }
}
