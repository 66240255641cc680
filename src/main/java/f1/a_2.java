/*
 * Holds the appearance values of one color and converts between packed color ints and those
 * values, using the viewing conditions in e_2.k or a passed e_2. a() sends each 0-255 channel
 * through b_2.d(int) and the matrices b_2.d and b_2.a, discounts and compresses the channels, and
 * then derives hue, chroma and lightness. b() builds the same record directly from its inputs, and
 * c() reverses a()'s steps to get an int from g1.a_2.a.
 */
package f1;

import android.graphics.Color;

// Color appearance values: hue, chroma, lightness, J*, a* and b*
public final class a_2 {
    /**
     * The fields follow the constructor order: a is hue in degrees, b chroma, c lightness, d the
     * rescaled lightness, and e and f the cosine and sine parts of the scaled colorfulness.
     */
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;

    public a_2(float a, float b, float c, float d, float e, float f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public static a_2 a(int color) {
        e_2 conditions = e_2.k;
        float red = b_2.d(Color.red(color));
        float green = b_2.d(Color.green(color));
        float blue = b_2.d(Color.blue(color));
        float[][] rgbToXyz = b_2.d;
        float[] xRow = rgbToXyz[0];
        // Each output is the dot product of one matrix row with the three channel values, and
        // every matrix step in this class follows that pattern.
        float x = xRow[2] * blue + (xRow[1] * green + xRow[0] * red);
        float[] yRow = rgbToXyz[1];
        float y = yRow[2] * blue + (yRow[1] * green + yRow[0] * red);
        float[] zRow = rgbToXyz[2];
        float z = blue * zRow[2] + (green * zRow[1] + red * zRow[0]);
        float[][] xyzToCone = b_2.a;
        float[] rRow = xyzToCone[0];
        float coneR = rRow[2] * z + (rRow[1] * y + rRow[0] * x);
        float[] gRow = xyzToCone[1];
        float coneG = gRow[2] * z + (gRow[1] * y + gRow[0] * x);
        float[] bRow = xyzToCone[2];
        float coneB = z * bRow[2] + (y * bRow[1] + x * bRow[0]);
        float[] discount = conditions.g;
        float colorfulnessScale = conditions.i;
        float exponentScale = conditions.d;
        float whiteResponse = conditions.a;
        float rD = discount[0] * coneR;
        float gD = discount[1] * coneG;
        float bD = discount[2] * coneB;
        float adaptation = conditions.h;
        // Response compression: each magnitude is scaled by h/100 and raised to 0.42, then mapped
        // through sign*400*F/(F+27.13), so the sign is kept and the magnitude stays below 400.
        float rF = (float) Math.pow(Math.abs(rD) * adaptation / 100.0, 0.42);
        float gF = (float) Math.pow(Math.abs(gD) * adaptation / 100.0, 0.42);
        float bF = (float) Math.pow(Math.abs(bD) * adaptation / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rF / (rF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gF / (gF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bF / (bF + 27.13F);
        double bAWide = bA;
        float redGreen = (float) (gA * -12.0 + rA * 11.0 + bAWide) / 11.0F;
        float yellowBlue = (float) (rA + gA - bAWide * 2.0) / 9.0F;
        float gAScaled = gA * 20.0F;
        float denominator = (21.0F * bA + (rA * 20.0F + gAScaled)) / 20.0F;
        float achromatic = (rA * 40.0F + gAScaled + bA) / 20.0F;
        // atan2 gives -180 to 180 degrees, so a result of -90 is shifted to 270; the hue ends up
        // in [0, 360].
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        float lightness = (float) Math.pow(achromatic * conditions.b / whiteResponse, conditions.j * exponentScale) * 100.0F;
        // result unused
        Math.sqrt(lightness / 100.0F);
        float whiteOffset = whiteResponse + 4.0F;
        // Hues below 20.14 are shifted up by 360 before the eccentricity cosine, which leaves the
        // cosine value the same; for example, 10 becomes 370.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.e * conditions.c * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (denominator + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.f), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        // result unused
        Math.sqrt(alpha * exponentScale / whiteOffset);
        // Chroma times conditions.i is compressed as ln(1 + 0.0228x) / 0.0228 and then split into
        // its cosine and sine parts along the hue angle.
        float scaledColorfulness = (float) Math.log(colorfulnessScale * chroma * 0.0228F + 1.0F) * 43.85965F;
        double hueAngle = hueRadians;
        float aStar = scaledColorfulness * (float) Math.cos(hueAngle);
        float bStar = scaledColorfulness * (float) Math.sin(hueAngle);
        // The fourth value is 1.7L / (1 + 0.007L); for L = 50 that is 85 / 1.35, or about 63.0.
        return new a_2(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    /**
     * No color conversion happens here: the inputs are stored as given, hue is not wrapped into
     * [0, 360), and only the derived values follow a()'s formulas.
     */
    public static a_2 b(float lightness, float chroma, float hue) {
        e_2 conditions = e_2.k;
        float exponentScale = conditions.d;
        double relativeLightness = lightness / 100.0;
        // result unused
        Math.sqrt(relativeLightness);
        float whiteOffset = conditions.a + 4.0F;
        float scaledChroma = conditions.i * chroma;
        // result unused
        Math.sqrt(chroma / (float) Math.sqrt(relativeLightness) * conditions.d / whiteOffset);
        float scaledColorfulness = (float) Math.log(scaledChroma * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float aStar = scaledColorfulness * (float) Math.cos(hueRadians);
        float bStar = scaledColorfulness * (float) Math.sin(hueRadians);
        return new a_2(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    /**
     * Inverts a() by taking alpha from chroma and lightness, then t, the opponent signals, the
     * uncompressed and undiscounted channels, and finally the b_2.b matrix sums.
     */
    public final int c(e_2 conditions) {
        float chroma = this.b;
        float lightness = this.c;
        float alpha;
        // Zero chroma or zero lightness forces alpha to 0, which avoids dividing by the root of
        // zero lightness and makes gamma 0, so rA, gA and bA all equal ratioScaled / 1403.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        double alphaWide = alpha;
        float surround = conditions.f;
        float adaptation = conditions.h;
        // The exponent 1.1111 is 1/0.9, which undoes a()'s pow(t, 0.9) after the same surround
        // factor is divided out.
        float t = (float) Math.pow(alphaWide / Math.pow(1.64 - Math.pow(0.29, surround), 0.73), 1.1111111111111112);
        double hueRadians = a * 3.1415927F / 180.0F;
        float hueEccentricity = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        float achromatic = conditions.a * (float) Math.pow(lightness / 100.0, 1.0 / conditions.d / conditions.j);
        float hueFactor = hueEccentricity * 3846.1538F * conditions.e * conditions.c;
        float achromaticRatio = achromatic / conditions.b;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        float gamma = (0.305F + achromaticRatio) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + hueFactor * 23.0F));
        float redGreen = hueCos * gamma;
        float yellowBlue = gamma * hueSin;
        float ratioScaled = achromaticRatio * 460.0F;
        float rA = (288.0F * yellowBlue + (451.0F * redGreen + ratioScaled)) / 1403.0F;
        float gA = (ratioScaled - 891.0F * redGreen - 261.0F * yellowBlue) / 1403.0F;
        float bA = (ratioScaled - redGreen * 220.0F - yellowBlue * 6300.0F) / 1403.0F;
        // Undoes the 400*F/(F+27.13) compression with F = 27.13|x|/(400-|x|), clamped at 0 when
        // |x| exceeds 400. F is then raised to 1/0.42 (2.38) and scaled by 100/h, keeping the
        // original sign.
        float rBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rSign = Math.signum(rA);
        float scale = 100.0F / adaptation;
        float rC = rSign * scale * (float) Math.pow(rBase, 2.380952380952381);
        float gBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * scale * (float) Math.pow(gBase, 2.380952380952381);
        float bBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * scale * (float) Math.pow(bBase, 2.380952380952381);
        float[] discount = conditions.g;
        float rU = rC / discount[0];
        float gU = gC / discount[1];
        float bU = bC / discount[2];
        float[][] coneToXyz = b_2.b;
        float[] xRow = coneToXyz[0];
        float x = xRow[2] * bU + (xRow[1] * gU + xRow[0] * rU);
        float[] yRow = coneToXyz[1];
        float y = yRow[2] * bU + (yRow[1] * gU + yRow[0] * rU);
        float[] zRow = coneToXyz[2];
        return g1.a_2.a(x, y, bU * zRow[2] + (gU * zRow[1] + rU * zRow[0]));
    }
}
