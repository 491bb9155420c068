package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** The third party pay stub type. */
public class ThirdPartyPayStub implements IInterface {
    private final IBinder iBinder;
    public ThirdPartyPayStub(IBinder iBinder) {
        this.iBinder = iBinder;
    }
}
