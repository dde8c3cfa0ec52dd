/*
 * Holds one query condition: a parameter name, an alias, a comparison operator string and a typed
 * value, plus the value's runtime class name captured once at construction. Only the value can
 * change after creation.
 */
package com.valbetia.egg.base;

/**
 * 查询过滤器
 */

public class BaseQueryFilter<T> {
    private final String param;
    private final String paramAlias;
    private final String judgment;
    private T value;
    private final String className;


    public BaseQueryFilter(String param, String paramAlias, String judgment, T value) {
        this.param = param;
        this.paramAlias = paramAlias;
        this.judgment = judgment;
        this.value = value;
        // value must be non-null here or getClass() throws. setValue does not refresh className,
        // so it keeps the class of the first value, for example java.lang.Integer.
        className = value.getClass().getName();
    }

    public String getClassName() {
        return className;
    }

    public String getJudgment() {
        return judgment;
    }

    public String getParam() {
        return param;
    }

    public String getParamAlias() {
        return paramAlias;
    }


    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

}
