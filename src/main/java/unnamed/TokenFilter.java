/*
 * Every hook returns this filter or true, so the base class and its shared INCLUDE_ALL instance
 * keep every array element, property and token. Subclasses override hooks to narrow what passes.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * 按条件过滤JSON内容的过滤器，默认实现包含全部内容。
 */
public class TokenFilter {
    public final static TokenFilter INCLUDE_ALL = new TokenFilter();

    @Override
    public String toString() {
        // An identity check, so only the shared instance prints its constant name.
        if (this == INCLUDE_ALL) {
            return "TokenFilter.INCLUDE_ALL";
        }
        return super.toString();
    }

    // 返回用于给定数组元素的过滤器。
    public TokenFilter includeElement(int index) {
        return this;
    }

    // 返回用于给定属性的过滤器。
    public TokenFilter includeProperty(String name) {
        return this;
    }

    public TokenFilter filterStartArray() {
        return this;
    }

    public TokenFilter filterStartObject() {
        return this;
    }

    /**
     * 检查底层JSON内容是否被包含
     */
    public boolean includeToken(JsonParser p) throws IOException {
        // The parser is not consulted; the answer comes from isIncluded alone.
        return isIncluded();
    }

    // 返回用于给定元素的过滤器。
    public TokenFilter filterElement(int index) {
        return this;
    }

    // 默认包含全部内容，返回“true”。
    public boolean isIncluded() {
        return true;
    }

    public void reset() {
    }
}
