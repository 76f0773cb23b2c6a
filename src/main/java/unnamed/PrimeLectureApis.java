package unnamed;

import com.vallenix.android.business.sales_view.group.subpage.calendar.PrimeLectureApi;

/** The prime lecture service (study calendars), made on the app's server like the sales service. */
public final class PrimeLectureApis {
    private PrimeLectureApis() {
    }

    public static PrimeLectureApi get() {
        return ServiceCreator.create(ApiHosts.getSalesHost(), PrimeLectureApi.class);
    }
}
