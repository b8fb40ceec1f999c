// Stand-in for AndroidX's PreferenceFragmentCompat over the framework Fragment: createPreferences
// builds the screen, and message 1 on handler (or the view's creation) shows it as a list of titles
// and current values.
package prefs;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import core.PrefsManager;

public abstract class PrefsFragment extends Fragment {
    public PrefsManager preferenceManager;
    public boolean havePrefs, initDone;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) bindPreferences();
        return true;
    });
    public ListView list;

    public abstract void createPreferences(String key);

    public Context getPrefsContext() {
        return getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = new PrefsManager(getActivity());
        // Reads the root key from the argument "key" and drops savedInstanceState, while
        // PreferenceFragmentCompat reads its PREFERENCE_ROOT argument and passes both on.
        createPreferences(getArguments() == null ? null : getArguments().getString("key"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain ListView stands in for the RecyclerView that PreferenceFragmentCompat builds.
        return list = new ListView(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initDone = true;
        if (havePrefs) bindPreferences();
    }

    private void bindPreferences() {
        PreferenceScreen screen = (PreferenceScreen) preferenceManager.preferenceScreen;
        list.setAdapter(new ArrayAdapter<Preference>(getActivity(), android.R.layout.simple_list_item_2,
                android.R.id.text1, screen.children) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).title);
                ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).getSummary());
                return row;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) ->
                screen.children.get(position).onClick(getActivity(), this::bindPreferences));
    }
}
