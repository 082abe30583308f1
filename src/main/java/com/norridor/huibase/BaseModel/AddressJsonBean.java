/*
 * One province of the area picker's JSON: [{"name":..,"city":[{"name":..,"area":[..]}]}].
 */
package com.norridor.huibase.BaseModel;

import java.util.List;

/**
 * Binds one province of the picker JSON: its name and a list of CityBean, each a city name with a
 * list of area names.
 */
public class AddressJsonBean {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {
        private String name;
        /**
         * Areas are bare strings and form the innermost level; the list stays null when a city has
         * no area key.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
