/*
 * Validates XML Schema double values and holds them once parsed. getActualValue parses content
 * into a DoubleValue and turns a parse failure into a datatype error; compare orders two parsed
 * values. DoubleValue accepts numeric strings through Double.parseDouble plus the literals INF,
 * -INF and NaN. It treats NaN as equal to itself and builds a canonical mantissa-exponent string
 * on the first toString.
 */
package unnamed;

import org.apache.xerces.impl.dv.InvalidDatatypeValueException;

public class DoubleDatatype extends TypeValidator {

    public static final class DoubleValue {
        public String canonicalString;
        public final double value;

        public DoubleValue(String str) throws NumberFormatException {
            // Only strings made of digits, signs, points and exponent letters reach parseDouble,
            // so words such as "Infinity" are refused; a badly ordered mix such as "1-2" passes
            // here and throws in parseDouble.
            if (DoubleDatatype.isValidDoubleChars(str)) {
                this.value = Double.parseDouble(str);
                return;
            }
            if (str.equals("INF")) {
                this.value = Double.POSITIVE_INFINITY;
            } else if (str.equals("-INF")) {
                this.value = Double.NEGATIVE_INFINITY;
            } else if (str.equals("NaN")) {
                this.value = Double.NaN;
            } else {
                throw new NumberFormatException(str);
            }
        }

        public static int compareValues(DoubleValue doubleValue, DoubleValue doubleValue2) {
            return doubleValue.compareTo(doubleValue2);
        }

        // Returns 2 when the values are unordered (exactly one is NaN)
        public final int compareTo(DoubleValue doubleValue) {
            double d = doubleValue.value;
            double d2 = this.value;
            if (d2 < d) {
                return -1;
            }
            if (d2 > d) {
                return 1;
            }
            // Two NaN values compare as 0, matching equals.
            return d2 == d ? 0 : ((d2 != d2) && (d != d)) ? 0 : 2;
        }

        @Override
        public boolean equals(Object value) {
            if (value == this) {
                return true;
            }
            if (!(value instanceof DoubleValue)) {
                return false;
            }
            DoubleValue doubleValue = (DoubleValue) value;
            double d = this.value;
            double d2 = doubleValue.value;
            // NaN equals NaN here, unlike ==, and 0.0 equals -0.0 because == treats them as equal.
            return d == d2 || (d != d && d2 != d2);
        }

        @Override
        public int hashCode() {
            double d = this.value;
            // Both zeros hash to 0 even though their bit patterns differ, which keeps hashCode
            // consistent with equals.
            if (d == 0.0d) {
                return 0;
            }
            long bits = Double.doubleToLongBits(d);
            return (int) ((bits >>> 32) ^ bits);
        }

        @Override
        public synchronized String toString() {
            if (this.canonicalString == null) {
                double d = this.value;
                if (d == Double.POSITIVE_INFINITY) {
                    this.canonicalString = "INF";
                } else if (d == Double.NEGATIVE_INFINITY) {
                    this.canonicalString = "-INF";
                } else if (d != d) {
                    this.canonicalString = "NaN";
                } else if (d == 0.0d) {
                    // Zero of either sign is written as "0.0E1".
                    this.canonicalString = "0.0E1";
                } else {
                    // Double.toString already uses E notation for magnitudes of at least 1e7 or
                    // below 1e-3, and such strings are kept unchanged.
                    this.canonicalString = Double.toString(d);
                    // Plain decimal notation is rewritten into mantissa/exponent form
                    if (this.canonicalString.indexOf(69) == -1) {
                        int length = this.canonicalString.length();
                        // Three spare chars hold what is appended: "E" and one digit, or "E-" and
                        // one digit.
                        char[] chars = new char[length + 3];
                        this.canonicalString.getChars(0, length, chars, 0);
                        // The point goes right after the first digit, one index later when a minus
                        // sign leads.
                        int pointPos = chars[0] == '-' ? 2 : 1;
                        double current = this.value;
                        int end;
                        // E.g. 123.45 has its point at index 3; the digits shift right to give
                        // "1.2345", and the exponent is 3 - 1 = 2, giving "1.2345E2".
                        if (current >= 1.0d || current <= -1.0d) {
                            int dotIndex = this.canonicalString.indexOf(46);
                            int j = dotIndex;
                            while (j > pointPos) {
                                chars[j] = chars[j - 1];
                                j--;
                            }
                            chars[pointPos] = '.';
                            // Trailing zeros are cut, but one zero is kept after the point; e.g.
                            // 100.0 becomes "1.0E2".
                            while (chars[length - 1] == '0') {
                                length--;
                            }
                            if (chars[length - 1] == '.') {
                                length++;
                            }
                            chars[length] = 'E';
                            // A single exponent digit is enough, since the plain form has at most
                            // 7 integer digits.
                            chars[length + 1] = (char) ((dotIndex - pointPos) + 48);
                            end = length + 2;
                        } else {
                            // E.g. 0.0125: the leading zero after the point is skipped, 1 moves
                            // before the point, "25" follows, and the exponent is 3 - 1 = 2,
                            // giving "1.25E-2".
                            int fractionStart = pointPos + 1;
                            int firstDigit = fractionStart;
                            while (chars[firstDigit] == '0') {
                                firstDigit++;
                            }
                            chars[pointPos - 1] = chars[firstDigit];
                            chars[pointPos] = '.';
                            int src = firstDigit + 1;
                            int dst = fractionStart;
                            while (src < length) {
                                chars[dst] = chars[src];
                                src++;
                                dst++;
                            }
                            int exponent = firstDigit - pointPos;
                            end = length - exponent;
                            // A single significant digit leaves nothing after the point, so a 0 is
                            // added; e.g. 0.05 gives "5.0E-2".
                            if (end == fractionStart) {
                                chars[end] = '0';
                                end++;
                            }
                            chars[end++] = 'E';
                            chars[end++] = '-';
                            chars[end++] = (char) (exponent + 48);
                        }
                        this.canonicalString = new String(chars, 0, end);
                    }
                }
            }
            return this.canonicalString;
        }
    }

    public static boolean isValidDoubleChars(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char ch = str.charAt(i);
            if ((ch < '0' || ch > '9') && ch != '.' && ch != '-' && ch != '+' && ch != 'E' && ch != 'e') {
                return false;
            }
        }
        return true;
    }

    @Override
    public int compare(Object value1, Object value2) {
        // Both arguments are cast, so they must be values built by getActualValue; a result of 2
        // means unordered.
        return DoubleValue.compareValues((DoubleValue) value1, (DoubleValue) value2);
    }

    @Override
    public Object getActualValue(String content, ValidationContext context) throws InvalidDatatypeValueException {
        try {
            return new DoubleValue(content);
        } catch (NumberFormatException e) {
            throw new InvalidDatatypeValueException("cvc-datatype-valid.1.2.1", new Object[]{content, "double"});
        }
    }

    @Override
    public short getTypeId() {
        return (short) 2552;
    }
}
