/*
 * Shows trending nicknames, read from a local file saved within the last twelve hours or, when
 * that file is stale or absent, from the Firestore document trending/id1. loadTrendingNicknames
 * checks the loadStarted guard and connectivity, swaps in a progress layout, then either starts a
 * TrendingRunnable thread or registers a listen on the document whose completion goes to a
 * TaskCompleteListener. Menu actions reload the list or open an add-nickname dialog, and choosing
 * a nickname opens FinalActivity with it. LifecycleHelper is paused, resumed and destroyed along
 * with the activity.
 */
package nickname.generator.gamingname;

import androidx.preference.PreferenceManager;

import callbacks.TaskCompleteListener;

import helpers.AddNicknameListener;
import helpers.AppServices;
import helpers.CancelListener;
import helpers.LifecycleHelper;
import helpers.MessageDialogRunnable;
import helpers.TrendingRunnable;

import listeners.NicknameSelectListener;

import state.AppState;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.ClientCall;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirestoreMultiDbComponent;
import com.google.firebase.firestore.GetListener;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.model.BasePath;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.util.Executors;

import compat.AlertParams;

import dialogs.DialogBuilder;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import fonts.FontsOverride;

public class TrendingNicknamesActivity extends AppCompatActivity implements NicknameSelectListener {

    /**
     * Public and final, so the list object never changes although its contents can.
     */
    public final ArrayList<String> nicknames = new ArrayList<>();
    /**
     * Set once a load really begins; while it is true, loadTrendingNicknames returns at once.
     */
    public boolean loadStarted = false;
    public final LifecycleHelper lifecycleHelper = new LifecycleHelper();
    /**
     * Kept so that a new file load can interrupt the previous reader thread.
     */
    public Thread loaderThread;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Fonts are overridden on the incoming context before super receives it.
        FontsOverride.apply(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle(getString(R.string.trending_nicknames_title));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        loadTrendingNicknames();

        AppServices.getInstance().init(getApplicationContext());

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh_and_add, menu);
        // The first two items of the inflated menu are hidden here; which actions they are depends
        // on the item order in menu_refresh_and_add.
        menu.getItem(0).setVisible(false);
        menu.getItem(1).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        lifecycleHelper.destroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            loadTrendingNicknames();
        } else if (item.getItemId() == R.id.action_add_nickname) {
            EditText editText = new EditText(this);

            DialogBuilder builder = new DialogBuilder(this);
            // Title, view and negative button are set straight on the builder's AlertParams, while
            // the positive button goes through setPositiveButton.
            AlertParams params = (AlertParams) builder.params;
            params.title = "Add nickname";
            params.view = editText;
            // AddNicknameListener gets both the activity and the EditText, so it can act on
            // whatever was typed when Add is pressed.
            builder.setPositiveButton("Add", new AddNicknameListener(this, editText));
            params.negativeButtonText = "Cancel";
            params.negativeButtonListener = new CancelListener(3);
            builder.create().show();

        }
        // Both handled actions still fall through to super, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        lifecycleHelper.pause();
    }

    @Override
    public final void onResume() {
        // The screen name is recorded and helperActive cleared before super.onResume runs.
        AppState.setCurrentScreen("TrendingNicknamesActivity");
        AppState.helperActive = false;
        super.onResume();
        lifecycleHelper.resume();
    }

    public final void loadTrendingNicknames() {
        // A second call, from the refresh action for example, does nothing once a load has begun.
        if (loadStarted) return;

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // With no active network, or one not yet connecting, the no-connection dialog is shown and
        // loadStarted stays false, so a later refresh can retry.
        if (netInfo == null || !netInfo.isConnectedOrConnecting()) {
            String title = getString(R.string.no_connection_title);
            String text = getString(R.string.no_connection_text);
            runOnUiThread(new MessageDialogRunnable(this, title, text, true));
            return;
        }
        // Set before any work starts, so re-entry is blocked from this point on.
        loadStarted = true;

        setContentView(R.layout.progress_trending);

        // A list saved less than 12 hours ago is read from the local file instead
        long currentTimestamp = System.currentTimeMillis();
        long lastUpdated = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), MODE_PRIVATE).
                getLong("last_saved_trending_nicknames", DEFAULT_VALUE);
        // 12 hours = 1000 × 60 × 60 × 12 = 43,200,000 ms; with no saved timestamp the default 0
        // makes diff the whole current epoch time, far above this, so the Firestore path is taken.
        long twelveHoursInMs = 1000L * 60L * 60L * 12L;
        long diff = currentTimestamp - lastUpdated;

        // Both a fresh timestamp and an existing trending.txt are required; a fresh timestamp
        // whose file is missing still falls through to Firestore.
        if (diff < twelveHoursInMs && new File(getExternalFilesDir(null).getPath() + "/trending.txt").exists()) {
            // Any earlier reader thread is interrupted before it is replaced, so the field refers
            // to only the newest one.
            if (loaderThread != null) loaderThread.interrupt();
            loaderThread = new Thread(new TrendingRunnable(this, 0));
            loaderThread.start();
            return;
        }

        FirestoreMultiDbComponent firestoreComponent =
                (FirestoreMultiDbComponent) FirebaseApp.getInstance().get(FirestoreMultiDbComponent.class);
        Preconditions.checkNotNull(firestoreComponent, "Firestore component is not present.");

        FirebaseFirestore firestore;
        // The default Firestore instance is looked up and, if absent, created and stored while
        // holding the component's lock, so concurrent callers share one instance.
        synchronized (firestoreComponent) {
            firestore = (FirebaseFirestore) firestoreComponent.instances.get("(default)");
            if (firestore == null) {
                firestore = FirebaseFirestore.newInstance(firestoreComponent.context, firestoreComponent.app,
                        firestoreComponent.authProvider, firestoreComponent.appCheckProvider, firestoreComponent.metadataProvider);
                firestoreComponent.instances.put("(default)", firestore);
            }
        }

        // Makes sure the Firestore client exists before callClient is used below.
        firestore.clientProvider.ensureConfigured();
        ResourcePath trendingPath = ResourcePath.fromString("trending");
        Query collection = Query.atPath(trendingPath);

        // "trending" has one segment, an odd count, so this check passes; a collection path needs
        // an odd number of segments.
        if (trendingPath.segments.size() % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but " + trendingPath.canonicalString() + " has " + trendingPath.segments.size());
        }

        // Document "id1" inside the "trending" collection
        ResourcePath parentPath = collection.path;
        BasePath childPath = ResourcePath.fromString("id1");

        // Joining ["trending"] with ["id1"] gives two segments, which meets the even count the
        // document-path check below requires.
        ArrayList arrayList = new ArrayList(parentPath.segments);
        arrayList.addAll(childPath.segments);

        ResourcePath key = (ResourcePath) parentPath.createPathWithSegments(arrayList);
        if (key.segments.size() % 2 != 0) {
            throw new IllegalArgumentException(
                    "Invalid document reference. Document references must have an even number of "
                            + "segments, but "
                            + key.canonicalString()
                            + " has "
                            + key.segments.size());
        }

        final DocumentKey documentKey = new DocumentKey(key);
        DocumentReference documentReference = new DocumentReference(documentKey, firestore);

        // synchronizer completes when the document result arrives, and code 19 handles that.
        // registration is wired into resultListener now but only gets its value once the listen
        // is registered below.
        TaskCompletionSource synchronizer = new TaskCompletionSource<>();
        TaskCompletionSource registration = new TaskCompletionSource<>();
        // Metadata changes are included and the listen waits for server sync while online, so the
        // delivered result reflects the server rather than only a cached copy.
        EventManager.ListenOptions options = new EventManager.ListenOptions();
        options.includeDocumentMetadataChanges = true;
        options.includeQueryMetadataChanges = true;
        options.waitForSyncWhenOnline = true;
        // The direct executor runs listener callbacks on whichever thread delivers the event, with
        // no extra hop.
        Executor executor = Executors.DIRECT_EXECUTOR;
        GetListener resultListener = new GetListener(0, synchronizer, registration);
        GetListener dataListener = new GetListener(1, documentReference, resultListener);
        // Events pass through AsyncEventListener to dataListener, which holds the document
        // reference and forwards to resultListener, which holds both completion sources.
        AsyncEventListener listener = new AsyncEventListener(executor, dataListener);

        Query documentQuery = Query.atPath(documentKey.path);
        // The listen is registered through callClient on a query for the document's own path, and
        // the returned registration fills the source that resultListener already holds.
        registration.setResult(
                (ListenerRegistration) firestore.callClient(new ClientCall(documentQuery, options, listener, 2)));

        synchronizer.getTask().addOnCompleteListener(new TaskCompleteListener(this, 19));
    }

    @Override
    public final void onNicknameSelected(String name) {
        AppState.beforeStartActivity();
        // The chosen nickname reaches FinalActivity under the extra key "text".
        startActivity(new Intent(this, FinalActivity.class).putExtra("text", name));
    }

    public static final int DEFAULT_VALUE = 0;
}
