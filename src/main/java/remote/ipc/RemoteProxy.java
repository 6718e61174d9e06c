/*
 * Client-side helper for calls over an Android Binder. A caller builds a request with a
 * token-parcel method, which writes the interface descriptor first, adds its arguments, then
 * passes the parcel to one transact method that sends it through the stored binder. Every transact
 * method recycles the request, so it must not be reused afterwards. Methods that return the reply
 * leave its recycling to the caller; the void ones recycle it themselves.
 */
package remote.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
  /**
   * kind changes nothing in the shown methods: asBinder and makeTokenParcel do the same for every
   * value.
   */
  public final int kind;
  public final IBinder binder;
  public final String descriptor;

  public RemoteProxy(IBinder binder, String descriptor, int kind) {
    this.kind = kind;
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    switch (this.kind) {
      case 0: return this.binder;
      case 1: return this.binder;
      case 2: return this.binder;
      case 3: return this.binder;
      case 4: return this.binder;
    }
    return this.binder;
  }

  public Parcel makeTokenParcel() {
    switch (this.kind) {
      case 1: {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
      }
    }
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  public Parcel transactReply(Parcel data, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      // Flag 0 makes the call wait, so the reply is filled in before readException rethrows any
      // exception the remote side wrote into it.
      binder.transact(code, data, reply, 0);
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      // On failure the reply never reaches the caller, so it is recycled here. The request is
      // recycled in finally on every path.
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
  }

  public Parcel callForReply(Parcel data, int code) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        binder.transact(code, data, reply, 0);
        reply.readException();
        return reply;
      } catch (RuntimeException e) {
        reply.recycle();
        throw e;
      } finally {
        data.recycle();
      }
    } catch (Throwable t) {
      // Checked exceptions such as RemoteException escape undeclared through rethrowUnchecked.
      // This method therefore needs no throws clause, yet callers can still receive them.
      throw rethrowUnchecked(t);
    }
  }

  public Parcel obtainTokenParcel() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  public Parcel transactForReply(Parcel data, int code) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        binder.transact(code, data, reply, 0);
        reply.readException();
        return reply;
      } catch (RuntimeException e) {
        reply.recycle();
        throw e;
      } finally {
        data.recycle();
      }
    } catch (Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  public Parcel createTokenParcel() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  public Parcel transactReplyChecked(Parcel data, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(code, data, reply, 0);
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
  }

  public void transactVoid(Parcel data, int code) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        binder.transact(code, data, reply, 0);
        reply.readException();
      } finally {
        data.recycle();
        reply.recycle();
      }
    } catch (Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  public void transactAndCheck(Parcel data, int code) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        binder.transact(code, data, reply, 0);
        reply.readException();
      } finally {
        data.recycle();
        reply.recycle();
      }
    } catch (Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  public void transactOneway(Parcel data, int code) {
    try {
      try {
        // Flag 1 is FLAG_ONEWAY: the call returns without waiting and no reply parcel exists, so
        // no remote exception is reported back.
        binder.transact(code, data, null, 1);
      } finally {
        data.recycle();
      }
    } catch (Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  public void callVoid(Parcel data, int code) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        binder.transact(code, data, reply, 0);
        reply.readException();
      } finally {
        data.recycle();
        reply.recycle();
      }
    } catch (Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  public Parcel requestReply(Parcel data, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(code, data, reply, 0);
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
  }

  public void sendVoid(Parcel data, int code) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        binder.transact(code, data, reply, 0);
        reply.readException();
      } finally {
        data.recycle();
        reply.recycle();
      }
    } catch (Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased and checks nothing, so the throwable leaves as is. The return type
    // only lets callers write throw to end the statement; nothing is ever returned.
    throw (T) thrown;
  }

}
