// Stand-in for Firestore's ListenerRegistration (decompiled as e3.c_2): remove stops the listen.
package e3;

public class c_2 {
    private final Thread worker;

    public c_2(Thread worker) {
        this.worker = worker;
    }

    public void remove() {
        if (worker != Thread.currentThread()) worker.interrupt();
    }
}
