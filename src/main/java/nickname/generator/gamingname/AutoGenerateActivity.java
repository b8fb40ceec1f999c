/*
 * Activity that shows a list of generated names and turns a picked name into a result, either
 * inline or on FinalActivity. onCreate posts an ActivityTask to the main looper.
 * initializeGenerator builds a NameGenerator and starts one of two background ActivityTasks,
 * chosen by whether the intent carried text. A click passes through findValidAdapterPosition,
 * which looks only at visible positions held in favoritesList, and then a delayed ActivityTask.
 * onNameGenerated either fills an inline result view or launches FinalActivity, sometimes behind
 * an interstitial. The flags busy, resumed and showResultFirst are shared by the click path, the
 * lifecycle callbacks and the helper tasks.
 */
package nickname.generator.gamingname;

import adapters.NamesAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ResultCallback;

import com.google.android.material.tabs.TabLayout;

import core.ActivityTask;
import core.AdHelper;
import core.AdPreloader;
import core.InterstitialManager;
import core.LoadNamesTask;
import core.RefreshRunnable;
import core.StubInflateListener;
import core.UiTask;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import listeners.ItemClickListener;
import listeners.NameGeneratedListener;

import util.AppConfig;
import util.NameGenerator;

import fonts.FontsOverride;

public class AutoGenerateActivity extends AppCompatActivity implements NameGeneratedListener, ItemClickListener {
    public static final int DEFAULT_INDEX = 0;
    public NamesAdapter adapter;
    /**
     * Read from the "name_idea" extra in initializeGenerator, passed to NameGenerator, and
     * forwarded to FinalActivity under the same key.
     */
    public boolean nameIdea = false;
    /**
     * Sent to FinalActivity as "gid". startGeneration takes its own groupId parameter and does not
     * assign this field.
     */
    public int groupId = 0;
    /**
     * Holds the "text" extra, or "" when it is absent. Its emptiness decides which background task
     * initializeGenerator starts, and it goes to FinalActivity as "text_entered".
     */
    public String text = "";
    public final ArrayList<String> names = new ArrayList<>();
    public RecyclerView recyclerView;
    public final Paint paint = new Paint();
    /**
     * Holds at most one generation worker at a time, because startGeneration interrupts the
     * previous one before replacing it.
     */
    public Thread workerThread;
    public NameGenerator nameGenerator;
    /**
     * Cleared by onNameGenerated on the inline path, which also resets each active button's image.
     */
    public boolean firstButtonActivated = false, secondButtonActivated = false;
    public String resultText = "";
    public ConstraintLayout result;
    public ImageButton firstButton, secondButton, thirdButton, fourthButton;
    public ProgressBar progressBar;
    public TextView textView;
    public ImageView imageView;
    /**
     * Set in onResume and cleared in onPause. While it is false, a click only refreshes an item.
     */
    public boolean resumed = false;
    /**
     * Set by startGeneration. onItemClick ignores every click while it is true.
     */
    public boolean busy = false;
    public boolean loading = false;
    public TabLayout tabLayout;
    public final AdHelper adHelper = new AdHelper();
    public final RefreshRunnable refreshRunnable = new RefreshRunnable(this, 0);

    /**
     * Positions that findValidAdapterPosition accepts. contains() compares boxed Integer values,
     * so position 5 matches an entry of 5.
     */
    public final ArrayList<Integer> favoritesList = new ArrayList<>();
    public boolean showResultFirst = false;

    /**
     * Registered while the field initializers run, which is before the activity is created, as
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher activityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(24));


    @Override
    public void attachBaseContext(Context base) {
        FontsOverride.apply(base);
        super.attachBaseContext(base);
    }


    @Override
    public void onItemClick(View view, int position) {

        if (isFinishing())
            return;
        if (busy)
            return;
        // The clicked view and position are stored on the adapter. The local position is then
        // replaced by the first visible favorite, so a click goes on only when such a position
        // exists (it is not -1).
        if (adapter != null) {
            adapter.clickedView = view;
            adapter.clickedPosition = position;
            position = findValidAdapterPosition();
            if (position > -1) {
                if (!resumed) {
                    // refreshes the item at this position
                    adapter.mObservable.notifyItemRangeChanged(position, 1, null);
                    return;
                }

                adHelper.resume();

                // showResultFirst lets only one delayed task 3 wait at a time. Clicks while it
                // waits only refresh an item.
                if (showResultFirst) {
                    adapter.mObservable.notifyItemRangeChanged(findValidAdapterPosition(), 1, null);
                } else {
                    adapter.itemSelected = true;
                    adapter.mObservable.notifyItemRangeChanged(position, 1, null);
                    showResultFirst = true;
                    // The Handler has no looper argument, so it uses the calling thread's looper.
                    // After 700 ms the ActivityTask runs, and until then every further click takes
                    // the refresh-only branch above.
                    new Handler().postDelayed(new ActivityTask(this, 3), 700);
                }
            }

        }
    }

    /**
     * @return the first visible position contained in favoritesList, or -1
     */
    public int findValidAdapterPosition() {
        // Example: first visible is 3, last visible is 8, favoritesList is [5, 7], and the loop
        // returns 5. A ClassCastException occurs when the layout manager does not match the type
        // that AppConfig.gridLayout selects. It is caught, and the result stays -1.
        int position = -1;
        try {
            if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                int start, end;

                if (AppConfig.gridLayout) {
                    start = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    end = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                } else {
                    start = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    end = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                }

                // Scans from the first visible position inclusive up to the last visible position
                // exclusive.
                for (int i = start; i < end; i++) {
                    if (favoritesList.contains(i)) {
                        position = i;
                        break;
                    }
                }

            }
        } catch (ClassCastException ignored) {
        }
        return position;
    }

    @Override
    public boolean onSupportNavigateUp() {
        AppConfig.resetState();
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any missing extra becomes "", so later isEmpty checks never see null.
        text = getIntent().getStringExtra("text") != null ? getIntent().getStringExtra("text") : "";

        // A zero delay still defers the ActivityTask until after onCreate has returned and the
        // main looper takes the next message.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityTask(this, 0), 0);
    }

    public void initializeGenerator() {

        nameIdea = getIntent().getBooleanExtra("name_idea", false);
        nameGenerator = new NameGenerator((Context) new WeakReference<>(this).get(), nameIdea);
        // Both branches set loading before their thread starts, so loading is already true when
        // either task begins running.
        if (text.isEmpty()) {
            loading = true;
            new Thread(new ActivityTask(this, 2)).start();
        } else {
            loading = true;

            new Thread(new ActivityTask(this, 1)).start();
        }
        // The preloader receives the application context, not this activity.
        AdPreloader.getInstance().preload(getApplicationContext());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adHelper.destroy();
    }

    @Override
    public void onResume() {
        AppConfig.logScreen(AutoGenerateActivity.class.getSimpleName());
        // Unlike DetailActivity and FinalActivity, this sets adLoaded to true without checking a
        // helper.
        AppConfig.adLoaded = true;
        resumed = true;
        super.onResume();
        adHelper.resume();
    }


    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
        adHelper.pause();
    }

    public void startGeneration(RecyclerView recyclerView, int groupId) {
        // interrupt only sets the old thread's interrupt flag. That thread stops early only if
        // LoadNamesTask reacts to the flag.
        if (workerThread != null)
            workerThread.interrupt();
        // The UiTask is queued on the UI thread, while busy is set at once on the calling thread.
        runOnUiThread(new UiTask(this, 2));
        busy = true;
        workerThread = new Thread(new LoadNamesTask(this, recyclerView, groupId));
        workerThread.start();
    }

    @Override
    public void onNameGenerated(String resultText) {
        AppConfig.resetState();
        this.resultText = resultText;
        if (AppConfig.showResultInline) {
            if (secondButtonActivated && secondButton != null) {
                secondButton.setImageResource(2131230869);
                secondButtonActivated = false;
            }

            if (firstButtonActivated && firstButton != null) {
                firstButton.setImageResource(2131230862);
                firstButtonActivated = false;
            }

            // On the first inline result, the stub is inflated and its listener handles the new
            // view. Later results reuse the result and textView fields, so those fields must be
            // set once the view exists.
            if (findViewById(2131362177) == null) {
                ViewStub stub = findViewById(2131362327);
                stub.setOnInflateListener(new StubInflateListener(this, 2));
                stub.inflate();
            } else {
                result.setVisibility(View.VISIBLE);
                textView.setText(this.resultText);
            }

        } else {
            Intent intent = new Intent(this, FinalActivity.class)
                    .putExtra("text", resultText)
                    .putExtra("text_entered", text)
                    .putExtra("name_idea", nameIdea)
                    .putExtra("gid", groupId)
                    .putExtra("fromAutoOrDetail", true);
            // An interstitial is shown when interstitials are enabled and one is either loaded or
            // allowed by canShow. Example: enabled, not loaded, canShow true, so showBeforeStart
            // runs. When disabled, FinalActivity starts directly.
            if (!AppConfig.interstitialEnabled || !InterstitialManager.getInstance().isLoaded()) {
                if (!AppConfig.interstitialEnabled || !InterstitialManager.getInstance().canShow(this)) {
                    try {
                        // Any failure to start the activity is swallowed, and the user stays on
                        // this screen.
                        startActivity(intent);
                    } catch (Exception ignored) {
                    }
                } else
                    InterstitialManager.getInstance().showBeforeStart(intent, this, false);
            } else
                InterstitialManager.getInstance().showBeforeStart(intent, this, false);
        }
    }

}
