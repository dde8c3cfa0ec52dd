package com.valbetia.egg.mvp.model.entity.bean;

/**
 * A district of a city in the location picker's data (assets/city_20170724.json).
 */
public class DistrictBean {

    private String id;
    private String name;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
