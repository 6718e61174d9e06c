// Stand-in for AlertController's key listener.
package keys;

import android.content.DialogInterface;

public interface KeyHandler extends DialogInterface.OnKeyListener {
}
