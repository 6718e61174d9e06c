// Stand-in for AndroidX appcompat's MenuBuilder (obfuscated form): the platform's menu builder.
package j;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class m_2 extends MenuBuilder {
    public m_2(Context context) {
        super(context);
    }
}
