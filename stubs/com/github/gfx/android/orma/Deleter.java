// Stand-in of Orma (com.github.gfx.android.orma) for this build: DELETE on one table.
package com.github.gfx.android.orma;

public abstract class Deleter<Model, D extends Deleter<Model, ?>> extends OrmaConditionBase<Model, D> {
    public Deleter(OrmaConnection conn) {
        super(conn);
    }

    public Deleter(Relation<Model, ?> relation) {
        super(relation);
    }

    public Deleter(Deleter<Model, ?> that) {
        super(that);
    }

    /** Returns the number of deleted rows. */
    public int execute() {
        return conn.delete(getSchema(), getWhereClause(), getBindArgs());
    }
}
