/*
 * Supplies the labels for five buttons, with one shared instance for each $r8$classId from 0 to 4.
 * Each mode checks its scope argument for null, may return early, and otherwise draws one text.
 * That text is a literal "25", "Bull" or "Next", or, for modes 2 and 3, the result of j2.f_2.Y for
 * R.string.cricket_miss and R.string.cricket_undo. ComposableSingletons wraps each instance once.
 */
package app.cricket;

import de.norlevio.dartcounter.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowButtonLambda extends Lambda implements Function3 {
    /**
     * These constants are the only instances built here, and ComposableSingletons refers to each
     * by name.
     */
    public static final ThrowButtonLambda BUTTON_25 = new ThrowButtonLambda(0);
    public static final ThrowButtonLambda BUTTON_BULL = new ThrowButtonLambda(1);
    /**
     * Mode 2 draws the text for R.string.cricket_miss, and mode 3, BUTTON_RULES_B, draws the text
     * for R.string.cricket_undo.
     */
    public static final ThrowButtonLambda BUTTON_RULES_A = new ThrowButtonLambda(2);
    public static final ThrowButtonLambda BUTTON_RULES_B = new ThrowButtonLambda(3);
    public static final ThrowButtonLambda BUTTON_NEXT = new ThrowButtonLambda(4);
    /**
     * Values 0 to 3 pick cases whose null check names $this$OutlinedButton; 4 and any other value
     * reach the default, whose check names $this$Button.
     */
    public final int $r8$classId;

    public ThrowButtonLambda(int i) {
        super(3);
        this.$r8$classId = i;
    }

    public final void invoke(B.M_2 buttonScope, L.m_2 composer, int i) {
        switch (this.$r8$classId) {
            case 0:
                // checkNotNullParameter throws when buttonScope is null, so nothing is drawn in
                // that case.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                // Only when (i & 81) equals 16 and A() reports true does this mode return without
                // drawing; the same test guards every case.
                if ((i & 81) == 16) {
                    L.r_2 composerImpl = (L.r_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.N();
                        return;
                    }
                }
                // The literal labels pass 6 as the flags argument, while the resource-based labels
                // in cases 2 and 3 pass 0.
                J.w0_2.b("25", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((i & 81) == 16) {
                    L.r_2 composerImpl = (L.r_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.N();
                        return;
                    }
                }
                J.w0_2.b("Bull", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((i & 81) == 16) {
                    L.r_2 composerImpl = (L.r_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.N();
                        return;
                    }
                }
                // The text is whatever j2.f_2.Y returns for the resource id with this composer.
                J.w0_2.b(j2.f_2.Y(R.string.cricket_miss, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((i & 81) == 16) {
                    L.r_2 composerImpl = (L.r_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.N();
                        return;
                    }
                }
                J.w0_2.b(j2.f_2.Y(R.string.cricket_undo, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            default:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((i & 81) == 16) {
                    L.r_2 composerImpl = (L.r_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.N();
                        return;
                    }
                }
                J.w0_2.b("Next", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
        }
    }

    /**
     * Every branch casts the three arguments the same way and delegates to the typed invoke, so a
     * wrong argument type fails with ClassCastException before anything is drawn.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$r8$classId;
        switch (i) {
            case 0:
                invoke((B.M_2) obj, (L.m_2) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((B.M_2) obj, (L.m_2) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 2:
                invoke((B.M_2) obj, (L.m_2) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 3:
                invoke((B.M_2) obj, (L.m_2) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            default:
                invoke((B.M_2) obj, (L.m_2) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
        }
    }
}
