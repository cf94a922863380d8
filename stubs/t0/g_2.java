// Stand-in for a Compose UI node setter (ComposeUiNode.Companion.set*, a Kotlin Function2; shrunk name).
package t0;

import kotlin.jvm.functions.Function2;

public interface g_2 extends Function2 {
}
