package com.vallenix.android.module.address.data;

import java.util.ArrayList;
import java.util.List;

/** A province, city or county of the district list, with the places below it. */
public class District {
    private Value value = new Value();
    private List<District> children = new ArrayList<>();

    public Value getValue() {
        return value;
    }

    public List<District> getChildren() {
        return children;
    }

    public static class Value {
        private String name;

        public String getName() {
            return name;
        }
    }
}
