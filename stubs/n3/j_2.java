// Stand-in for Firestore's executors (decompiled as n3.j_2): b runs a task on the calling thread.
package n3;

public class j_2 {
    public static final n.a_2 b = Runnable::run;
}
