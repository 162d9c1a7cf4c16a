/*
 * Reed-Solomon style polynomial arithmetic over a GaloisField. Every result goes through the
 * constructor, which strips leading zeros. That keeps coefficients[0] as the true leading
 * coefficient, so isZero and getDegree hold. remainder does long division by repeatedly scaling
 * the divisor with multiplyByMonomial and cancelling the leading term with addOrSubtract.
 */
package errorcorrection;

import java.util.Arrays;

/**
 * Polynomial over a GaloisField. Coefficients run from the leading term (index 0) down to the
 * constant term; leading zeros are stripped, so zero is {0}.
 */
public final class GaloisPolynomial {

    private final GaloisField field;
    private final int[] coefficients;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        this.field = field;
        int first = 0;
        // Stops one short of the end, so an all-zero input such as {0,0} becomes {0} rather than
        // an empty array. {0,0,3,1} becomes {3,1}.
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        // Without leading zeros the caller's array is kept as is, and getCoefficients returns this
        // same array. Callers must not change it afterwards.
        this.coefficients = first == 0 ? coefficients : Arrays.copyOfRange(coefficients, first, coefficients.length);
    }

    public int[] getCoefficients() {
        return coefficients;
    }

    private int getDegree() {
        return coefficients.length - 1;
    }

    private boolean isZero() {
        // This test is only valid because of the stripping: a leading 0 is possible only for the
        // polynomial {0}.
        return coefficients[0] == 0;
    }

    /**
     * Sum (= difference: addition is XOR), terms aligned at the constant end.
     */
    private GaloisPolynomial addOrSubtract(GaloisPolynomial other) {
        int[] longer = coefficients.length >= other.coefficients.length ? coefficients : other.coefficients;
        int[] shorter = longer == coefficients ? other.coefficients : coefficients;
        int[] sum = longer.clone();
        // Aligns the constant ends. For lengths 3 and 2 the offset is 1, so shorter[0] combines
        // with longer[1], and longer[0] is copied unchanged.
        int offset = longer.length - shorter.length;
        for (int i = 0; i < shorter.length; i++) {
            sum[offset + i] = GaloisField.addOrSubtract(longer[offset + i], shorter[i]);
        }
        return new GaloisPolynomial(field, sum);
    }

    public GaloisPolynomial multiply(GaloisPolynomial other) {
        if (isZero() || other.isZero()) {
            return field.getZero();
        }
        // Degrees add: a degree-1 times a degree-2 polynomial gives 2+3-1 = 4 coefficients.
        // product[i+j] accumulates every pair of terms with that combined position.
        int[] product = new int[coefficients.length + other.coefficients.length - 1];
        for (int i = 0; i < coefficients.length; i++) {
            for (int j = 0; j < other.coefficients.length; j++) {
                product[i + j] = GaloisField.addOrSubtract(product[i + j],
                        field.multiply(coefficients[i], other.coefficients[j]));
            }
        }
        return new GaloisPolynomial(field, product);
    }

    /**
     * This polynomial times coefficient * x^degree.
     */
    public GaloisPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (coefficient == 0) {
            return field.getZero();
        }
        // The degree extra slots stay 0 at the constant end, which is the shift by x^degree. For
        // example, {3,1} with degree 2 gives {3c,c,0,0}, where c stands for the coefficient.
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GaloisPolynomial(field, product);
    }

    /**
     * Long division by divisor: returns {quotient, remainder}.
     */
    public GaloisPolynomial[] remainder(GaloisPolynomial divisor) {
        GaloisPolynomial quotient = field.getZero();
        GaloisPolynomial remainder = this;
        // The divisor must be nonzero, since its leading coefficient is inverted. That is done
        // once here and reused in every step.
        int inverseLeading = field.inverse(divisor.coefficients[0]);
        while (remainder.getDegree() >= divisor.getDegree() && !remainder.isZero()) {
            int degreeDifference = remainder.getDegree() - divisor.getDegree();
            // The scale makes scale times the divisor's leading coefficient equal the remainder's
            // leading coefficient. Subtracting therefore zeroes that term, the constructor strips
            // it, and the degree drops on each pass. Dividing degree 5 by degree 2 starts with a
            // difference of 3.
            int scale = field.multiply(remainder.coefficients[0], inverseLeading);
            quotient = quotient.addOrSubtract(field.buildMonomial(degreeDifference, scale));
            remainder = remainder.addOrSubtract(divisor.multiplyByMonomial(degreeDifference, scale));
        }
        return new GaloisPolynomial[]{quotient, remainder};
    }
}
