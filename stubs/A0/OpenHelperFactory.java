// Stand-in for the framework SQLite open-helper factory.
package A0;

public class OpenHelperFactory {
    public OpenHelper create(OpenHelperConfiguration configuration) {
        return new OpenHelper(configuration);
    }
}
