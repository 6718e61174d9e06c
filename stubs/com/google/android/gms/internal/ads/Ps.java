// Stand-in for a small preview holder: a is the stroke width, b the path, c the paint.
package com.google.android.gms.internal.ads;

public final class Ps {
    public float a;
    public Object b;
    public Object c;
}
