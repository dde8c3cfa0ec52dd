/*
 * Holds a province's id, name and CityBean list; the id and name getters turn null into an empty
 * string.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import java.util.ArrayList;

public class ProvinceBean {

    private String name;
    private String id;

    private ArrayList<CityBean> cityList;

    public ArrayList<CityBean> getCityList() {
        return cityList;
    }

    public String getId() {
        if (id == null){
            return "";
        }
        return id;
    }

    public String getName() {
        if (name == null){
            return "";
        }
        return name;
    }

    public void setCityList(ArrayList<CityBean> cityList) {
        this.cityList = cityList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Returns the raw name field, so it gives null rather than an empty string when no name was
     * set.
     */
    @Override
    public String toString() {
        return name;
    }
}
