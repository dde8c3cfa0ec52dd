/*
 * Describes a city by id, name and DistrictBean list; both string getters turn null into an empty
 * string.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import java.util.ArrayList;

public class CityBean {

    private String id;
    private String name;
    private ArrayList<DistrictBean> cityList;

    public ArrayList<DistrictBean> getCityList() {
        return cityList;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setCityList(ArrayList<DistrictBean> cityList) {
        this.cityList = cityList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Returns the raw field, so an unset name gives null here even though getName gives an
        // empty string.
        return name;
    }
}
