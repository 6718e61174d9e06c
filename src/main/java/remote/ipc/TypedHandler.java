/*
 * Handler that stores an int type chosen at construction; for every type, dispatching ends in
 * Handler.dispatchMessage.
 */
package remote.ipc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TypedHandler extends Handler {
  public final int type;

  public TypedHandler(Looper looper, Callback callback, int i) {
    super(looper, callback);
    type = i;
  }

  public TypedHandler(Looper looper, int i, boolean looperSync) {
    super(looper);
    type = i;
  }

  public TypedHandler(Looper looper, int i) {
    super(looper);
    type = i;
    Looper.getMainLooper();
  }

  @Override
  public void dispatchMessage(Message message){
  switch (type){
case 4:
  dispatchMessageBase(message);
  break;
default:
  super.dispatchMessage(message);
  break;
  }
  }

  /**
   * This calls Handler's version directly, so it bypasses any subclass override of
   * dispatchMessage; type 4 goes through here.
   */
  public void dispatchMessageBase(Message message){
    super.dispatchMessage(message);
  }
}
