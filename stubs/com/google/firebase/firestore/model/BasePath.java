// Stand-in for Firestore's BasePath: segments, canonicalString() joins them,
// createPathWithSegments(segments) makes a path of the same kind.
package com.google.firebase.firestore.model;

import java.util.List;

public abstract class BasePath {
    public final List<String> segments;

    protected BasePath(List<String> segments) {
        this.segments = segments;
    }

    public String canonicalString() {
        return String.join("/", segments);
    }

    public abstract BasePath createPathWithSegments(List<String> segments);
}
