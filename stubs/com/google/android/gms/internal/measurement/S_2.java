// Stand-in for the Firebase measurement main-looper Handler (shrunk name): a plain Handler.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class S_2 extends Handler {
    public S_2(Looper looper) {
        super(looper);
    }
}
