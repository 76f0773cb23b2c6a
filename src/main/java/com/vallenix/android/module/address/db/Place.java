package com.vallenix.android.module.address.db;

/**
 * One row of the region table: a province (type 1), a city (type 2) or a county (type 3). The ids
 * nest: a province's cities lie below the next multiple of 10000 above it, a city's counties below
 * the next multiple of 100 (see CityListParser).
 */
public class Place {
    private final int id;
    private final String name;
    private final int type;

    public Place(int id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
