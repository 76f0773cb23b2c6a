/*
 * Converts a boolean's text form to a shared Boolean constant and rejects any other text with a
 * datatype-validation exception.
 */
package unnamed;

import org.apache.xerces.impl.dv.InvalidDatatypeValueException;

public class BooleanDatatype extends ValueValidator {
    /**
     * Matching is exact and case-sensitive, with no trimming. "TRUE", " 1" and null all fall
     * through to the exception, which carries the content and the type name.
     */
    @Override
    public Object getActualValue(String content, ValidatorContext context) throws InvalidDatatypeValueException {
        if ("false".equals(content) || "0".equals(content)) {
            return Boolean.FALSE;
        } else if ("true".equals(content) || "1".equals(content)) {
            return Boolean.TRUE;
        } else {
            throw new InvalidDatatypeValueException("cvc-datatype-valid.1.2.1", new Object[]{content, "boolean"});
        }
    }

    @Override
    public short getPrimitiveKind() {
        return 24;
    }
}
