// Stand-in for androidx.compose.ui.unit.Density (b = density, j = fontScale; sizes and offsets pack two float bits).
package unnamed;

public interface kk {
    float b();

    float j();

    default float r(float dp) { return dp * b(); }

    default float l0(int px) { return px / b(); }

    default float o0(float px) { return px / b(); }

    default int J(float dp) {
        float px = r(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default long p(float dp) { return Units.of(dp / j(), Units.SP); }

    default long f0(float px) { return Units.of(px / (j() * b()), Units.SP); }

    default long P(long dpSize) {
        return dpSize == Geometry.UNSPECIFIED ? dpSize : ComposeUtils.packOffset(r(Geometry.x(dpSize)), r(Geometry.y(dpSize)));
    }

    default long q(long size) {
        return size == Geometry.UNSPECIFIED ? size : ComposeUtils.packOffset(o0(Geometry.x(size)), o0(Geometry.y(size)));
    }

    default float C(long sp) {
        if ((sp & 0xff00000000L) != Units.SP) yv.b("Only Sp can convert to Dp");
        return Float.intBitsToFloat((int) sp) * j();
    }

    default float V(long unit) { return r(C(unit)); }
}
