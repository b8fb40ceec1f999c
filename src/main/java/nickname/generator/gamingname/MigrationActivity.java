/*
 * Activity that either reports that old data was restored, when AppConfig.migrated is set, or
 * starts a ViewUpdateTask thread with an abort button and a message view. The worker is
 * interrupted when the user leaves through up navigation or back.
 */
package nickname.generator.gamingname;

import tasks.ViewUpdateTask;

import core.ClickHandler;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.app.AppCompatActivity;

import util.AppConfig;

public class MigrationActivity extends AppCompatActivity {
    public Thread worker;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public boolean onSupportNavigateUp() {
        // interrupt only signals the worker. It stops early only if ViewUpdateTask reacts to the
        // signal.
        if (worker != null)
            worker.interrupt();
        AppConfig.resetState();
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (worker != null)
            worker.interrupt();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558434);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // On the restored path, three views are hidden, one is shown and the message is set. No
        // worker starts, so worker stays null.
        if (AppConfig.migrated) {
            findViewById(2131362236).setVisibility(View.GONE);
            findViewById(2131362130).setVisibility(View.GONE);
            findViewById(2131362080).setVisibility(View.GONE);
            findViewById(2131362066).setVisibility(View.VISIBLE);
            ((TextView) findViewById(2131362360)).setText("Old data has been restored.");

        } else {
            setContentView(2131558434);
            TextView message = findViewById(2131362360);

            AppCompatButton abort = findViewById(2131362080);
            abort.setOnClickListener(new ClickHandler(this, 1));
            // The task receives the abort button and message view. The abort button also gets a
            // ClickHandler.
            worker = new Thread(new ViewUpdateTask(this, abort, message, 1));
            worker.start();
        }
    }

}
