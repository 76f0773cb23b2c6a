package unnamed;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;

/**
 * Two hooks that take the property being processed; each may fail with JsonMappingException.
 */
public interface ContextualResolver extends BaseResolver {
    void bindProperty(BeanProperty property) throws JsonMappingException;

    void resolveProperty(BeanProperty property) throws JsonMappingException;
}
