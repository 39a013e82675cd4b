// Stand-in of Orma (com.github.gfx.android.orma) for this build: UPDATE on one table; generated subclasses put column values into {@link #contents}.
package com.github.gfx.android.orma;

import android.content.ContentValues;

public abstract class Updater<Model, U extends Updater<Model, ?>> extends OrmaConditionBase<Model, U> {
    protected final ContentValues contents = new ContentValues();

    public Updater(OrmaConnection conn) {
        super(conn);
    }

    public Updater(Relation<Model, ?> relation) {
        super(relation);
    }

    public Updater(Updater<Model, ?> that) {
        super(that);
        contents.putAll(that.contents);
    }

    @SuppressWarnings("unchecked")
    public U putAll(ContentValues values) {
        contents.putAll(values);
        return (U) this;
    }

    /** Returns the number of updated rows. */
    public int execute() {
        return conn.update(getSchema(), contents, getWhereClause(), getBindArgs());
    }
}
