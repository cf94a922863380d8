/*
 * Draws a clickable text label. Invoked with a composer and a change mask, it passes onClick and a
 * TextButtonLabel wrapping label to t5.z_2.c, or it calls N() on the composer when the mask and
 * A() allow. The kind value picks only the group key given to I_2.v and the kind given to the
 * TextButtonLabel. invoke unboxes the second argument and returns Unit.
 */
package app.cricket;

import b2.I_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActionButton extends Lambda implements Function2 {

    public final int kind;

    public final Function0 onClick;

    public final String label;

    public ActionButton(Function0 onClick, String str, int kind) {
        super(2);
        this.kind = kind;
        this.onClick = onClick;
        this.label = str;
    }

    public final void render(L.m_2 composer, int changed) {
        String text = this.label;
        switch (this.kind) {
            case 0:
                // N() is called instead of drawing only when changed & 11 equals 2 and A() returns
                // true. For example, changed = 3 gives 3 & 11 = 3, so the button is emitted.
                if ((changed & 11) != 2 || !((L.r_2) composer).A()) {
                    t5.z_2.c(this.onClick, null, false, null, null, null, null, null, null, I_2.v(composer, -537876033, new TextButtonLabel(text, 0)), composer, 805306368, 510);
                } else {
                    ((L.r_2) composer).N();
                }
                return;
            default:
                if ((changed & 11) != 2 || !((L.r_2) composer).A()) {
                    t5.z_2.c(this.onClick, null, false, null, null, null, null, null, null, I_2.v(composer, 1914615549, new TextButtonLabel(text, 1)), composer, 805306368, 510);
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
