/*
 * Builds exponent and log tables for arithmetic in a binary finite field of a given size, and uses
 * them for multiply, inverse and log, with addition done as plain XOR. The constructor fills
 * expTable by repeated doubling, reducing by the primitive value whenever the result leaves the
 * field, then inverts that table into logTable. Every other method only indexes these two arrays.
 */
package errorcorrection;

public final class GaloisField {
  public static final GaloisField FIELD_4096 = new GaloisField(0x1069, 4096, 1);
  public static final GaloisField FIELD_1024 = new GaloisField(0x409, 1024, 1);
  public static final GaloisField FIELD_64 = new GaloisField(0x43, 64, 1);
  public static final GaloisField FIELD_16 = new GaloisField(0x13, 16, 1);
  public static final GaloisField FIELD_256_ZERO = new GaloisField(0x11d, 256, 0);

  public static final GaloisField FIELD_256 = new GaloisField(0x12d, 256, 1);
  public static final GaloisField DEFAULT_FIELD = FIELD_256;
  public static final GaloisField SHORT_FIELD = FIELD_64;

  public final int[] expTable;
  public final int[] logTable;
  public final GaloisPolynomial zero;
  public final GaloisPolynomial one;
  public final int size;
  public final int primitivePoly;
  /**
   * Offset added to root exponents when the encoder builds generator polynomials; FIELD_256_ZERO
   * is the only preset using 0.
   */
  public final int generatorBase;

  public GaloisField(int primitive, int size, int b) {
    this.primitivePoly = primitive;
    this.size = size;
    this.generatorBase = b;

    expTable = new int[size];
    logTable = new int[size];
    int x = 1;
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      x <<= 1; // x = x * 2; we're assuming the generator alpha is 2
      // In the 16-element field with 0x13, step four doubles 8 to 16, which XORs to 0x03 and masks
      // to 3, so expTable[4] is 3.
      if (x >= size) {
        x ^= primitive;
        x &= size-1;
      }
    }
    // Stops at size-2 because exponents repeat with period size-1, so each stored log stays within
    // 0 to size-2.
    for (int i = 0; i < size-1; i++) {
      logTable[expTable[i]] = i;
    }
    // logTable[0] == 0 but this should never be used
    zero = new GaloisPolynomial(this, new int[]{0});
    one = new GaloisPolynomial(this, new int[]{1});
  }

  public GaloisPolynomial getZero() {
    return zero;
  }

  public GaloisPolynomial buildMonomial(int degree, int coefficient) {
    // A negative degree would give an array length of zero or less.
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    // A zero coefficient returns the shared zero polynomial instead of an all-zero array.
    if (coefficient == 0) {
      return zero;
    }
    int[] coefficients = new int[degree + 1];
    coefficients[0] = coefficient;
    return new GaloisPolynomial(this, coefficients);
  }

  public int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }
    // Uses exponent size-1-log(a), so the two exponents sum to size-1, the period of the tables.
    return expTable[size - logTable[a] - 1];
  }

  public int log(int a) {
    if (a == 0) {
      throw new IllegalArgumentException();
    }
    return logTable[a];
  }

  public static int addOrSubtract(int a, int b) {
    return a ^ b;
  }

  public int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    // The modulo wraps the summed logs: in the 16-element field, logs 10 and 9 give 19 % 15 = 4.
    return expTable[(logTable[a] + logTable[b]) % (size - 1)];
  }

  public int getExp(int a) {
    // Does no bounds check, so a must lie in 0 to size-1.
    return expTable[a];
  }

  @Override
  public String toString() {
    return "GF(0x" + Integer.toHexString(primitivePoly) + ',' + size + ')';
  }

  public int getGeneratorBase() {
    return generatorBase;
  }
}
