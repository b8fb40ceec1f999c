// Stand-in for Firestore's executors: DIRECT_EXECUTOR runs a task on the calling thread.
package com.google.firebase.firestore.util;

import java.util.concurrent.Executor;

public class Executors {
    public static final Executor DIRECT_EXECUTOR = Runnable::run;
}
