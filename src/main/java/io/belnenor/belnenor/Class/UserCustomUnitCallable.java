package io.belnenor.belnenor.Class;

import io.belnenor.belnenor.Model.ModelRoomDBUserCustomUnit;

/**
 * Runs one DAO write on the given connection. Unlike the other callables, kind 0 inserts here and
 * any other value deletes.
 */
public final class UserCustomUnitCallable implements Ta.c_2 {
    public final int kind;
    public final ModelRoomDBUserCustomUnit unit;
    public final AppDao_Impl dao;

    public UserCustomUnitCallable(AppDao_Impl dao, ModelRoomDBUserCustomUnit unit, int i) {
        this.kind = i;
        this.dao = dao;
        this.unit = unit;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        H2.a_2 connection = (H2.a_2) obj;
        switch (i) {
            case 0:
                return AppDao_Impl.runInsertCustomUnit(this.dao, this.unit, connection);
            default:
                return AppDao_Impl.runDeleteCustomUnit(this.dao, this.unit, connection);
        }
    }
}
