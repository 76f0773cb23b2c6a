/*
 * Holds location-picker state: the current city name, one live value per city for its district,
 * and a per-city cache of district lists. loadDistricts serves a cached list when one exists.
 * Otherwise it fetches the list from the API service and, on success, puts ALL_LOCATION first and
 * stores the list, so later calls for that city skip the network.
 */
package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.business.ke.data.Location;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DistrictViewModel extends BaseViewModel {
    public static final Location ALL_LOCATION;
    public static final Location NONE_LOCATION;
    public final LiveValue<String> cityNames;
    public final Map<String, List<Location>> cachedDistricts;
    public final Map<String, LiveValue<Location>> districtsByCity;
    public String selectedCity;

    public String getSelectedCity() {
        return this.selectedCity;
    }

    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
    }

    static {
        // ALL_LOCATION is the entry inserted at the front of every fetched list. NONE_LOCATION is
        // built the same way, with its own negative id and an empty name.
        NONE_LOCATION = new Location(-10, "", false);
        ALL_LOCATION = new Location(-1, "全部", false);
    }

    public DistrictViewModel() {
        this.cityNames = new LiveValue<>();
        this.districtsByCity = new HashMap<>();
        this.cachedDistricts = new HashMap<>();
    }

    public LiveValue<String> getCityNames() {
        return this.cityNames;
    }

    /**
     * Creates the city's LiveValue on first request, so every caller asking for the same city gets
     * the same instance.
     */
    public LiveValue<Location> getDistricts(String str) {
        if (!this.districtsByCity.containsKey(str)) {
            this.districtsByCity.put(str, new LiveValue<>());
        }
        return this.districtsByCity.get(str);
    }

    public void updateCityName(String str) {
        this.cityNames.set(str);
    }

    public Observable<List<Location>> loadDistricts(final String str) {
        List<Location> f = this.cachedDistricts.get(str);
        // The cache is checked when loadDistricts is called, not when the result is subscribed.
        // Storing happens inside map, so only a successful response is cached and a failed request
        // leaves nothing behind.
        return f != null ? Observable.just(f) : ApiClient.getService().listProvinces(str).map(rsp -> cacheWithAllOption(str, rsp));
    }

    // Prepends the "all" option to the fetched districts and caches the list per city
    private List cacheWithAllOption(String str, BaseRsp rsp) throws Exception {
        ((List<Location>) rsp.getData()).add(0, ALL_LOCATION);
        // The response's own list, with ALL_LOCATION already at index 0, is what gets cached and
        // emitted, so both are the same object.
        this.cachedDistricts.put(str, (List<Location>) rsp.getData());
        return (List<Location>) rsp.getData();
    }
}
