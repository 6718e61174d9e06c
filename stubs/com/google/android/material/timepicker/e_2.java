// Stand-in for a Material time-picker piece (obfuscated form) whose f() the code calls.
package com.google.android.material.timepicker;

public class e_2 {
    public void f() {
    }
}
