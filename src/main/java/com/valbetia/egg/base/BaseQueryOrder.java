/*
 * Describes one sort key for a query: a column name, a descending flag and an integer order, all
 * settable after construction.
 */
package com.valbetia.egg.base;

public class BaseQueryOrder {
    private String column;
    protected boolean DESC;
    protected int order;

    /**
     * Leaves column null, DESC false and order 0 until the setters run.
     */
    public BaseQueryOrder() {
    }

    public String getColumn() {
        return column;
    }

    public int getOrder() {
        return order;
    }

    public boolean isDESC() {
        return DESC;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public void setDESC(boolean DESC) {
        this.DESC = DESC;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public BaseQueryOrder(String column, boolean DESC, int order) {

        this.column = column;
        this.DESC = DESC;
        this.order = order;
    }
}
