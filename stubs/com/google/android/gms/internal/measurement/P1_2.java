// Stand-in for Firebase measurement internal config content reader (shrunk name): resolver A, uri B, columns I.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class P1_2 {
    public static final String[] I = {"key", "value"};
    public ContentResolver A;
    public Uri B;
}
