/*
 * Result envelope that carries an int code, a message and a list of items. Because it extends
 * BaseBean, toString prints it as JSON.
 */
package com.valbetia.egg.base;

import java.util.List;

/**
 * 基础的结果实体
 */

public class BaseResult<T> extends BaseBean {
    /**
     * Starts with code 0 and msg set to the literal text "null" until a constructor or one of the
     * default* methods sets them.
     */
    private int code = 0;
    private String msg = "null";
    private List<T> Datalist;

    public BaseResult() {
    }

    public BaseResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }


    /**
     * Sets code 200 with a failure message; defaultSuccessResult sets code 100 with a success
     * message. Neither method touches Datalist.
     */
    public void defaultFailedResult() {
        code = 200;
        msg = "获取数据失败";
    }

    public void defaultSuccessResult() {
        code = 100;
        msg = "获取数据成功";
    }

    public int getCode() {
        return code;
    }

    public List<T> getDatalist() {
        return Datalist;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDatalist(List<T> datalist) {
        Datalist = datalist;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
