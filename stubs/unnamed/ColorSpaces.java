// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpaces: ids 0-15 are android's named spaces, then Unspecified (u), Bt2020Hlg (v), Bt2020Pq (w) and Oklab (x).
package unnamed;

public final class ColorSpaces {
    static final ColorSpace[] byId = new ColorSpace[20];

    static {
        android.graphics.ColorSpace.Named[] named = android.graphics.ColorSpace.Named.values();
        for (int id = 0; id < 19; id++) {
            android.graphics.ColorSpace s = android.graphics.ColorSpace.get(named[id < 16 ? id : id == 16 ? 0 : id - 1]);
            byId[id] = s instanceof android.graphics.ColorSpace.Rgb ? new Rgb(id, (android.graphics.ColorSpace.Rgb) s) : new ColorSpace(((long) s.getComponentCount() << 32) | s.getModel().ordinal(), id, s);
        }
        byId[19] = new ColorSpace((3L << 32) | 2, 19, null);
    }

    public static final ColorSpace e = byId[0], s = byId[14], t = byId[15], u = byId[16], v = byId[17], w = byId[18], x = byId[19];
}
