package unnamed;

import com.vallenix.android.router.model.RouteMeta;

import java.util.List;

/**
 * One module's route table (the VallenixRouter_* classes).
 */
public interface RouteProvider {
    List<RouteMeta> routeList();
}
