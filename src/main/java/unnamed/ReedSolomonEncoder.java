/*
 * Computes Reed-Solomon error-correction values over a Galois field and writes them in place after
 * the data in the caller's array. Generator polynomials are built on demand and cached by degree,
 * so repeated encodes with the same ecBytes reuse them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Implements Reed-Solomon encoding, as the name implies.</p>
 */
public final class ReedSolomonEncoder {

    public final List<GfPoly> generatorPolynomials;
    public final GaloisField field;

    public ReedSolomonEncoder(GaloisField galoisField) {
        this.generatorPolynomials = new ArrayList<>();
        this.field = galoisField;
        // Index 0 holds the constant polynomial 1, the degree-0 generator from which every larger
        // one is built.
        generatorPolynomials.add(new GfPoly(field, new int[]{1}));
    }

    //필요한 차수까지 생성 다항식을 만들어 캐시하고 돌려준다.
    public final GfPoly generator(int degree) {
        if (degree >= this.generatorPolynomials.size()) {
            List<GfPoly> lst = this.generatorPolynomials;
            GfPoly lastGeneratorPolynomial = lst.get(lst.size() - 1);

            // Each degree d multiplies the previous generator by the factor with coefficients 1
            // and field.exp(d - 1 + generatorBase); from a cache of size 1, asking for degree 3
            // adds degrees 1, 2 and 3.
            for (int d = this.generatorPolynomials.size(); d <= degree; d++) {
                GfPoly nextGenerator = lastGeneratorPolynomial.multiply(
                        new GfPoly(field, new int[]{1, field.exp(d - 1 + field.getGeneratorBase())}));
                lastGeneratorPolynomial = nextGenerator;
                this.generatorPolynomials.add(nextGenerator);
            }
        }
        return this.generatorPolynomials.get(degree);
    }

    public void encode(int[] toEncode, int ecBytes) {
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }

        GfPoly generator = generator(ecBytes);

        int[] dataBits = new int[dataBytes];
        System.arraycopy(toEncode, 0, dataBits, 0, dataBytes);
        GfPoly infoCoefficients = new GfPoly(field, dataBits);
        // Shifts the data polynomial up by ecBytes terms to leave room for the check values; with
        // length 10 and ecBytes 4, the six data values shift by four.
        GfPoly res = infoCoefficients.multiplyByMonomial(ecBytes, 1);

        GfPoly[] resArray = res.divide(generator);
        int[] remainder = resArray[1].getCoefficients();

        //나머지가 에러 정정 바이트보다 짧으면 앞부분을 0으로 채운다.
        int numRemainderCoefficients = remainder.length;
        int numZeroCoefficients = ecBytes - numRemainderCoefficients;
        for (int i = 0; i < numZeroCoefficients; i++) {
            toEncode[dataBytes + i] = 0;
        }
        System.arraycopy(remainder, 0, toEncode, dataBytes + numZeroCoefficients, numRemainderCoefficients);
    }
}
