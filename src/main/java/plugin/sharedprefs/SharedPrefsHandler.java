package plugin.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import z1.h_2;
import z1.i_2;

/**
 * Answers the shared_preferences package's calls (set*, remove, getAll, clear) and keeps the values
 * in "FlutterSharedPreferences". Doubles and string lists are stored as strings behind a prefix.
 */
public class SharedPrefsHandler implements i_2.c_2 {
    public static final String LIST_PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu";
    public static final String DOUBLE_PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu";
    private SharedPreferences preferences;

    public SharedPrefsHandler(Context context) {
        preferences = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
    }

    /** A string list in the stored form. */
    public static String encodeList(List<?> list) {
        return LIST_PREFIX + new JSONArray(list);
    }

    @Override
    public void d(h_2 call, i_2.d_2 result) {
        String key = (String) call.a("key");
        Object value = call.a("value");
        SharedPreferences.Editor editor = preferences.edit();
        switch (call.a) {
            case "setBool":
                result.a(editor.putBoolean(key, (Boolean) value).commit());
                break;
            case "setInt":
                result.a(editor.putLong(key, ((Number) value).longValue()).commit());
                break;
            case "setDouble":
                result.a(editor.putString(key, DOUBLE_PREFIX + value).commit());
                break;
            case "setString":
                result.a(editor.putString(key, (String) value).commit());
                break;
            case "setStringList":
                result.a(editor.putString(key, encodeList((List<?>) value)).commit());
                break;
            case "remove":
                result.a(editor.remove(key).commit());
                break;
            case "getAll":
                result.a(getAll((String) call.a("prefix")));
                break;
            case "clear":
                for (String name : getAll((String) call.a("prefix")).keySet()) editor.remove(name);
                result.a(editor.commit());
                break;
            default:
                result.c();
        }
    }

    private Map<String, Object> getAll(String prefix) {
        Map<String, Object> all = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (prefix != null && !entry.getKey().startsWith(prefix)) continue;
            Object value = entry.getValue();
            if (value instanceof String && ((String) value).startsWith(LIST_PREFIX)) {
                value = decodeList(((String) value).substring(LIST_PREFIX.length()));
            } else if (value instanceof String && ((String) value).startsWith(DOUBLE_PREFIX)) {
                value = Double.valueOf(((String) value).substring(DOUBLE_PREFIX.length()));
            }
            all.put(entry.getKey(), value);
        }
        return all;
    }

    private static List<String> decodeList(String json) {
        List<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) list.add(array.getString(i));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return list;
    }

    /** Releases the preferences. */
    public void g() {
        preferences = null;
    }
}
