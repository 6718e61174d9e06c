// Stand-in for the ads SDK's ping store: a is its queue.
package com.google.android.gms.internal.ads;

public final class es {
    public final en a = new en();
}
