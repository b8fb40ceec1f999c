// Stand-in for Firestore's listen options (decompiled as n1_2): metadata changes and the like.
package com.google.android.gms.internal.ads;

public class n1_2 {
    public boolean a, b, c;
}
