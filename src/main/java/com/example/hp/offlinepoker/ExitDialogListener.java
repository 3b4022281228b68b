/*
 * Dismisses the clicked dialog and then finishes MainActivity, so this button closes the game
 * screen.
 */
package com.example.hp.offlinepoker;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.activity.finish();
    }
}
