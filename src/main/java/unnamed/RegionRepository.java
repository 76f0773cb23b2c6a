package unnamed;

import com.vallenix.android.module.address.db.AddressDatabase;
import com.vallenix.android.module.address.db.Place;
import com.vallenix.android.module.address.db.PlaceDao;

import java.util.List;

/**
 * The provinces, cities and counties that CityListParser keeps in the address database. A
 * province's cities have ids below the next multiple of 10000, a city's counties below the next
 * multiple of 100.
 */
public class RegionRepository {
    private static final RegionRepository instance = new RegionRepository();

    public static RegionRepository instance() {
        return instance;
    }

    private PlaceDao dao() {
        return AddressDatabase.getInstance().placeDao();
    }

    public List<Place> getProvinces() {
        return dao().list(1, 0, Integer.MAX_VALUE);
    }

    public Place findProvince(String name) {
        return dao().find(1, name);
    }

    public List<Place> getCities(int provinceId) {
        return dao().list(2, provinceId, provinceId + 10000);
    }

    public Place findCity(String name) {
        return dao().find(2, name);
    }

    public List<Place> getCounties(int cityId) {
        return dao().list(3, cityId, cityId + 100);
    }
}
