/*
 * Shows a fixed string. Invoked with a composer and a change mask, it passes text to w0_2.b with
 * the other arguments fixed as shown, or it calls N() on the composer when the mask and A() allow.
 * Both kind values run identical code, so kind only tells instances apart.
 */
package app.cricket;

import J.w0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LabelText extends Lambda implements Function2 {

    public final int kind;

    public final String text;

    public LabelText(String str, int kind) {
        super(2);
        this.kind = kind;
        this.text = str;
    }

    public final void render(L.m_2 composer, int changed) {
        switch (this.kind) {
            case 0:
                // For example, changed = 2 gives 2 & 11 = 2, so text is emitted only if A()
                // returns false; changed = 0 gives 0 and always emits.
                if ((changed & 11) != 2 || !((L.r_2) composer).A()) {
                    w0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((L.r_2) composer).N();
                }
                return;
            default:
                if ((changed & 11) != 2 || !((L.r_2) composer).A()) {
                    w0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((L.r_2) composer).N();
                }
                return;
        }
    }

    @Override // Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                render((L.m_2) p0, ((Number) p1).intValue());
                return Unit.INSTANCE;
            default:
                render((L.m_2) p0, ((Number) p1).intValue());
                return Unit.INSTANCE;
        }
    }
}
