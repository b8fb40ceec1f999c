// Stand-in for Firestore's ResourcePath (decompiled as j3.m_2); j parses a slash-separated path.
package j3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class m_2 extends e_2 {
    public m_2(List<String> segments) {
        super(segments);
    }

    public static m_2 j(String path) {
        List<String> segments = new ArrayList<>(Arrays.asList(path.split("/")));
        segments.removeIf(String::isEmpty);
        return new m_2(segments);
    }

    @Override
    public e_2 d(List<String> segments) {
        return new m_2(segments);
    }
}
