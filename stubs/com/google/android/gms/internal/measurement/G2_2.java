// Stand-in for Firebase measurement internal protobuf Internal (shrunk name): a is UTF-8.
package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class G2_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
