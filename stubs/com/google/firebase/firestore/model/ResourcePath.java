// Stand-in for Firestore's ResourcePath; fromString parses a slash-separated path.
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResourcePath extends BasePath {
    public ResourcePath(List<String> segments) {
        super(segments);
    }

    public static ResourcePath fromString(String path) {
        List<String> segments = new ArrayList<>(Arrays.asList(path.split("/")));
        // Unlike Firestore, a path containing "//" is not rejected here; empty segments are
        // silently dropped.
        segments.removeIf(String::isEmpty);
        return new ResourcePath(segments);
    }

    @Override
    public BasePath createPathWithSegments(List<String> segments) {
        return new ResourcePath(segments);
    }
}
