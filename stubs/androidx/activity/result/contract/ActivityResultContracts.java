// Stand-in for AndroidX's activity-result contracts.
package androidx.activity.result.contract;

public class ActivityResultContracts {
    public static class StartActivityForResult {
    }
}
