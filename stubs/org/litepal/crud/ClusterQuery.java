/*
 * Stand-in for LitePal's ClusterQuery (org.litepal.crud.ClusterQuery): the query that
 * DataSupport.select(..) starts; where(..) adds the WHERE clause and its arguments, find(..) runs
 * it on a model's table with the arguments bound.
 */
package org.litepal.crud;

import org.litepal.LitePal;

import java.util.List;

public class ClusterQuery {

    String[] columns;
    String[] conditions;

    ClusterQuery() {
    }

    /** conditions[0] is the WHERE clause with ? placeholders, the rest are its arguments. */
    public ClusterQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Tables.query(LitePal.getDatabase(), modelClass, columns, conditions);
    }
}
