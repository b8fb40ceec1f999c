// Stand-in for Firestore's ListenerRegistration: remove stops the listen.
package com.google.firebase.firestore;

public class ListenerRegistration {
    private final Thread worker;

    public ListenerRegistration(Thread worker) {
        this.worker = worker;
    }

    public void remove() {
        if (worker != Thread.currentThread()) worker.interrupt();
    }
}
