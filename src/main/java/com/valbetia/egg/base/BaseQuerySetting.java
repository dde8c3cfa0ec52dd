/*
 * Plain holder that only stores values; it does no validation and does not run any query itself.
 */
package com.valbetia.egg.base;

import java.util.List;

/**
 * 查询设置：过滤条件、排序与分页
 */

public class BaseQuerySetting {
    /**
     * Raw BaseQueryFilter type, so filters with different value types can share one list. Both
     * lists start null, not empty, until set.
     */
    private List<BaseQueryFilter> filters;
    private List<BaseQueryOrder> queryOrders;
    /**
     * -1 is the starting value for page and pageSize until the setters assign real values.
     */
    private int page = -1;
    private int pageSize = -1;

    public List<BaseQueryFilter> getFilters() {
        return filters;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<BaseQueryOrder> getQueryOrders() {
        return queryOrders;
    }

    public void setFilters(List<BaseQueryFilter> filters) {
        this.filters = filters;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryOrders(List<BaseQueryOrder> queryOrders) {
        this.queryOrders = queryOrders;
    }
}
