/*
 * Base class for beans stored through LitePal's DataSupport and passed around as Serializable
 * objects; toString renders the object as JSON using a Gson instance it builds fresh on every
 * call.
 */
package com.valbetia.egg.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 基础bean
 */

public class BaseBean extends DataSupport implements Serializable {

    /**
     * @return 以 yyyy-MM-dd HH:mm:ss 日期格式序列化得到的 JSON
     */
    @Override
    public String toString() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        Gson gson = gsonBuilder.create();
        return gson.toJson(this);
    }
}
