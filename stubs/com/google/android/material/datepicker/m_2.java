// Stand-in for a Material date-picker piece (obfuscated form) whose H() the code calls.
package com.google.android.material.datepicker;

public class m_2 {
    public void H() {
    }
}
