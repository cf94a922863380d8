// Stand-in for the R8-merged Room-generated DAO callables (shrunk form); kinds 3 and 4 hand on to the
// real generated DAO's inserts of a game (TimeRange) and a player's record (ThrowRecord).
package app.session;

import java.util.concurrent.Callable;

import app.data.ThrowRecord;
import app.data.TimeRange;
import de.norlevio.dartcounter.database.cricket.CricketDao;

public final class DaoCallable implements Callable<Object> {
    public final CricketDao dao;
    public final int kind;
    public final Object entity;

    public DaoCallable(CricketDao dao, int kind, Object entity) {
        this.dao = dao;
        this.kind = kind;
        this.entity = entity;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 3:
                return dao.insertGame((TimeRange) entity);
            case 4:
                return dao.insertThrows((ThrowRecord) entity);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
