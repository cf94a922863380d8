/*
 * Draws the text of a button. Invoked with a row scope, a composer and a change mask, it passes
 * text to w0_2.b, or it calls N() on the composer when the mask and A() allow. All kinds draw the
 * same way. They differ only in the parameter name used when the row scope is checked for null:
 * "$this$TextButton" for kinds 0 and 1, and "$this$OutlinedButton" for any other.
 */
package app.cricket;

import B.M_2;

import J.w0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextButtonLabel extends Lambda implements Function3 {

    public final int kind;

    public final String text;

    public TextButtonLabel(String str, int kind) {
        super(3);
        this.kind = kind;
        this.text = str;
    }

    public final void render(M_2 rowScope, L.m_2 composer, int changed) {
        switch (this.kind) {
            case 0:
                // A null rowScope throws here, with the named parameter in the message, before
                // anything is drawn.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // With three parameters, the mask is tested with 81 against 16. For example,
                // changed = 16 gives 16, so N() runs if A() is true; changed = 18 also gives 16,
                // while changed = 17 gives 17, which always draws.
                if ((changed & 81) != 16 || !((L.r_2) composer).A()) {
                    w0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((L.r_2) composer).N();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 81) != 16 || !((L.r_2) composer).A()) {
                    w0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((L.r_2) composer).N();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 81) != 16 || !((L.r_2) composer).A()) {
                    w0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((L.r_2) composer).N();
                }
                return;
        }
    }

    @Override // Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                render((M_2) p0, (L.m_2) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            case 1:
                render((M_2) p0, (L.m_2) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            default:
                render((M_2) p0, (L.m_2) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
        }
    }
}
