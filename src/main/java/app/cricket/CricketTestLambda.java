/*
 * Two modes chosen by $r8$classId: mode 0 calls CricketTestActivity.CricketTestScreen, and any
 * other value wraps a new mode-0 instance with I_2.v and passes it to Theme.AppTheme, so the test
 * screen is drawn inside the theme.
 */
package app.cricket;

import b2.I_2;

import de.norlevio.dartcounter.games.cricket.CricketTestActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.Theme;

public final class CricketTestLambda extends Lambda implements Function2 {
    /**
     * 0 selects the screen itself; every other value selects the theme wrapper.
     */
    public final int $r8$classId;
    public final CricketTestActivity this$0;

    public CricketTestLambda(CricketTestActivity cricketTestActivity, int i) {
        super(2);
        this.$r8$classId = i;
        this.this$0 = cricketTestActivity;
    }

    public final void invoke(L.m_2 composer, int i) {
        int classId = this.$r8$classId;
        CricketTestActivity cricketTestActivity = this.this$0;
        switch (classId) {
            case 0:
                // Only when (i & 11) equals 2 and A() reports true does it call N() and return
                // without drawing; for example i = 2 checks A(), while i = 3 always draws.
                if ((i & 11) == 2) {
                    L.r_2 composerImpl = (L.r_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.N();
                        return;
                    }
                }
                cricketTestActivity.CricketTestScreen(composer, 8);
                return;
            default:
                if ((i & 11) == 2) {
                    L.r_2 composerImpl = (L.r_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.N();
                        return;
                    }
                }
                // The inner lambda always uses mode 0, so nesting stops after one level instead of
                // wrapping the theme again.
                Theme.AppTheme(false, false, I_2.v(composer, -433599519, new CricketTestLambda(cricketTestActivity, 0)), composer, 384, 3);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                invoke((L.m_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((L.m_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
