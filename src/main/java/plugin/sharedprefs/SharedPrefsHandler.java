/*
 * Serves one method channel call at a time. onMethodCall reads the key and value arguments, writes
 * through a fresh editor with a synchronous commit, and answers with commit's result. getAll
 * filters the stored map by prefix and turns prefixed strings back into lists or doubles. clear
 * reuses getAll to pick the keys to remove. Every value lives in the one preferences file opened
 * by the constructor.
 */
package plugin.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Answers the shared_preferences package's calls (set*, remove, getAll, clear) and keeps the values
 * in "FlutterSharedPreferences". Doubles and string lists are stored as strings behind a prefix.
 */
public class SharedPrefsHandler implements MethodChannel.MethodCallHandler {
    /**
     * Marks a stored string as a JSON list. getAll checks it before the double prefix.
     */
    public static final String LIST_PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu";
    public static final String DOUBLE_PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu";
    /**
     * Set to null by teardown.
     */
    private SharedPreferences preferences;

    public SharedPrefsHandler(Context context) {
        preferences = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
    }

    /** A string list in the stored form. */
    public static String encodeList(List<?> list) {
        // For example, a list of "a" and "b" becomes the prefix followed by ["a","b"].
        return LIST_PREFIX + new JSONArray(list);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String key = (String) call.argument("key");
        Object value = call.argument("value");
        // An editor is made for every call, getAll included, but only the write methods and clear
        // commit it.
        SharedPreferences.Editor editor = preferences.edit();
        switch (call.method) {
            case "setBool":
                result.success(editor.putBoolean(key, (Boolean) value).commit());
                break;
            case "setInt":
                // Any Number is accepted and stored as a long, so ints and longs read back alike.
                result.success(editor.putLong(key, ((Number) value).longValue()).commit());
                break;
            case "setDouble":
                // The value's own string form is kept; for example, 1.5 becomes the prefix
                // followed by "1.5", and getAll parses it back to 1.5.
                result.success(editor.putString(key, DOUBLE_PREFIX + value).commit());
                break;
            case "setString":
                result.success(editor.putString(key, (String) value).commit());
                break;
            case "setStringList":
                result.success(editor.putString(key, encodeList((List<?>) value)).commit());
                break;
            case "remove":
                result.success(editor.remove(key).commit());
                break;
            case "getAll":
                result.success(getAll((String) call.argument("prefix")));
                break;
            case "clear":
                // Only keys matching the prefix are removed; a null prefix removes every key.
                for (String name : getAll((String) call.argument("prefix")).keySet()) editor.remove(name);
                result.success(editor.commit());
                break;
            default:
                result.notImplemented();
        }
    }

    private Map<String, Object> getAll(String prefix) {
        Map<String, Object> all = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // A null prefix keeps every entry.
            if (prefix != null && !entry.getKey().startsWith(prefix)) continue;
            Object value = entry.getValue();
            if (value instanceof String && ((String) value).startsWith(LIST_PREFIX)) {
                value = decodeList(((String) value).substring(LIST_PREFIX.length()));
            } else if (value instanceof String && ((String) value).startsWith(DOUBLE_PREFIX)) {
                // Double.valueOf throws NumberFormatException on text that is not a number.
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
            // Malformed JSON behind the list prefix surfaces as an unchecked exception from
            // getAll, and so from onMethodCall.
            throw new IllegalArgumentException(e);
        }
        return list;
    }

    /** Releases the preferences. */
    public void teardown() {
        preferences = null;
    }
}
