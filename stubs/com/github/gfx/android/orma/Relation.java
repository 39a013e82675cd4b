// Stand-in of Orma (com.github.gfx.android.orma) for this build: a table with conditions and order, from which selectors, updaters and deleters are made.
package com.github.gfx.android.orma;

import java.util.ArrayList;
import java.util.List;

public abstract class Relation<Model, R extends Relation<Model, ?>> extends OrmaConditionBase<Model, R> {
    protected final List<OrderSpec<Model>> orderSpecs = new ArrayList<>();

    public Relation(OrmaConnection conn) {
        super(conn);
    }

    public Relation(Relation<Model, ?> other) {
        super(other);
        orderSpecs.addAll(other.orderSpecs);
    }

    @SuppressWarnings("unchecked")
    public R orderBy(OrderSpec<Model> orderSpec) {
        orderSpecs.add(orderSpec);
        return (R) this;
    }

    public abstract Selector<Model, ?> selector();

    public abstract Updater<Model, ?> updater();

    public abstract Deleter<Model, ?> deleter();

    public abstract Model upsertWithoutTransaction(Model model);

}
