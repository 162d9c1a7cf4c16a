/*
 * Computes Reed-Solomon check symbols in place over a given field. encode treats the leading data
 * symbols as a polynomial, shifts it up by the check count and writes the remainder modulo a
 * generator into the array's tail. Generators are built once per degree and kept in a growing
 * cache.
 */
package errorcorrection;

import java.util.ArrayList;
import java.util.List;

public final class ReedSolomonEncoder {

  public final GaloisField field;
  /**
   * Index equals degree; slot 0 holds the constant polynomial 1 set by the constructor.
   */
  public final List cachedGenerators;

  public ReedSolomonEncoder(GaloisField field) {
    this.field = field;
    this.cachedGenerators = new ArrayList();
    cachedGenerators.add(new GaloisPolynomial(field, new int[]{1}));
  }

    public void encode(int[] toEncode, int ecBytes) {
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        // For an array of length 10 with ecBytes 4, the first 6 entries are data and the last 4
        // are overwritten.
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        GaloisPolynomial generator = getGenerator(ecBytes);
        int[] infoCoefficients = new int[dataBytes];
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
        GaloisPolynomial info = new GaloisPolynomial(field, infoCoefficients);
        info = info.multiplyByMonomial(ecBytes, 1);
        GaloisPolynomial remainder =
                info.remainder(generator)[1]; // Get remainder in division
        int[] coefficients = remainder.getCoefficients();
        // A remainder with fewer than ecBytes terms is left-padded with zeros: with 4 check slots
        // and 3 coefficients, slot 6 becomes 0 and the rest go to 7 to 9.
        int numZeroCoefficients = ecBytes - coefficients.length;
        for (int i = 0; i < numZeroCoefficients; i++) {
            toEncode[dataBytes + i] = 0;
        }
        System.arraycopy(coefficients, 0, toEncode, dataBytes + numZeroCoefficients, coefficients.length);
    }

  public final GaloisPolynomial getGenerator(int degree) {
    // Missing degrees are built in order from the highest cached one.
    if (degree >= cachedGenerators.size()) {
      GaloisPolynomial lastGenerator = (GaloisPolynomial) cachedGenerators.get(cachedGenerators.size() - 1);
      for (int d = cachedGenerators.size(); d <= degree; d++) {
        // Multiplies by (x + alpha^(d-1+base)); minus equals plus here, so with base 1 degree 2 is
        // (x+alpha)(x+alpha^2).
        GaloisPolynomial nextGenerator = lastGenerator.multiply(
            new GaloisPolynomial(field, new int[]{ 1, field.getExp(d - 1 + field.getGeneratorBase())}));
        cachedGenerators.add(nextGenerator);
        lastGenerator = nextGenerator;
      }
    }
    return (GaloisPolynomial) cachedGenerators.get(degree);
  }
}
