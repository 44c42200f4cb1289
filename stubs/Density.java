// Stand-in for androidx.compose.ui.unit.Density (b = density, j = fontScale; sizes and offsets pack two float bits).
package unnamed;

import android.content.res.FontScaleConverter;
import android.content.res.FontScaleConverterFactory;

public interface Density {
    float b();

    float j();

    default float r(float dp) { return dp * b(); }

    default float l0(int px) { return px / b(); }

    default float o0(float px) { return px / b(); }

    default int J(float dp) {
        float px = r(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default long p(float dp) {
        FontScaleConverter converter = FontScaleConverterFactory.forScale(j());
        return Units.of(converter != null ? converter.convertDpToSp(dp) : dp / j(), Units.SP);
    }

    default long f0(float px) { return p(px / b()); }

    default long P(long dpSize) {
        return dpSize == Geometry.UNSPECIFIED ? dpSize : ComposeUtils.packOffset(r(Geometry.x(dpSize)), r(Geometry.y(dpSize)));
    }

    default long q(long size) {
        return size == Geometry.UNSPECIFIED ? size : ComposeUtils.packOffset(o0(Geometry.x(size)), o0(Geometry.y(size)));
    }

    default float C(long sp) {
        if ((sp & 0xff00000000L) != Units.SP) UiFailures.b("Only Sp can convert to Dp");
        float value = Float.intBitsToFloat((int) sp);
        FontScaleConverter converter = FontScaleConverterFactory.forScale(j());
        return converter != null ? converter.convertSpToDp(value) : value * j();
    }

    default float V(long unit) { return r(C(unit)); }
}
