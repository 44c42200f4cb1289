// Stand-in for androidx.compose.ui.unit.Density (getDensity, getFontScale, toPx, toDp, roundToPx and the sp and size conversions; sizes and offsets pack two float bits).
package unnamed;

import android.content.res.FontScaleConverter;
import android.content.res.FontScaleConverterFactory;

public interface Density {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) { return dp * getDensity(); }

    default float toDp(int px) { return px / getDensity(); }

    default float toDp(float px) { return px / getDensity(); }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default long dpToSp(float dp) {
        FontScaleConverter converter = FontScaleConverterFactory.forScale(getFontScale());
        return Units.of(converter != null ? converter.convertDpToSp(dp) : dp / getFontScale(), Units.SP);
    }

    default long pxToSp(float px) { return dpToSp(px / getDensity()); }

    default long dpSizeToSize(long dpSize) {
        return dpSize == Geometry.UNSPECIFIED ? dpSize : ComposeUtils.packOffset(toPx(Geometry.x(dpSize)), toPx(Geometry.y(dpSize)));
    }

    default long sizeToDpSize(long size) {
        return size == Geometry.UNSPECIFIED ? size : ComposeUtils.packOffset(toDp(Geometry.x(size)), toDp(Geometry.y(size)));
    }

    default float spToDp(long sp) {
        if ((sp & 0xff00000000L) != Units.SP) UiFailures.b("Only Sp can convert to Dp");
        float value = Float.intBitsToFloat((int) sp);
        FontScaleConverter converter = FontScaleConverterFactory.forScale(getFontScale());
        return converter != null ? converter.convertSpToDp(value) : value * getFontScale();
    }

    default float spToPx(long unit) { return toPx(spToDp(unit)); }
}
