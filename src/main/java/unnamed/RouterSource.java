package unnamed;

import com.vallenix.android.router.model.RouteMeta;

import java.util.List;

/**
 * Where the router takes all its routes from (RouterHub gathers every module's table).
 */
public interface RouterSource {
    List<RouteMeta> routeList();
}
