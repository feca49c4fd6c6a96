// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the SDK's service, which takes what start-up hands it and does nothing with it.
package q2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.wn;

public final class l1_2 {
    public void x3(h2_2 listener) throws RemoteException {
    }

    public void D2(wn adapters) throws RemoteException {
    }

    public void C1(u2_2 configuration) throws RemoteException {
    }
}
