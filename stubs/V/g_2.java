// Stand-in for androidx.compose.runtime.saveable.LocalSaveableStateRegistry (shrunk name).
package V;

public final class g_2 {
    public static final Object a = androidx.compose.runtime.saveable.SaveableStateRegistryKt.getLocalSaveableStateRegistry();
}
