package b.d.b.b.i.a;

import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's internal AdLoader.Builder: a(w3) sets the native-ad loaded-listener,
 * a(d1) the options, b(ob2) the ad listener; s1() builds.
 */
public class uc2 {
    public w3 loadedListener;

    public void a(w3 listener) throws RemoteException {
        this.loadedListener = listener;
    }

    public void a(d1 options) throws RemoteException {
    }

    public void b(ob2 listener) throws RemoteException {
    }

    public uc2 s1() throws RemoteException {
        return this;
    }
}
