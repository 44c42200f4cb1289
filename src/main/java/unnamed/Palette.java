// The app palette (colour longs): primary/secondary text, c/d button and pressed, e button label, f/g slider
// panel and border, h/i icon button and pressed, j accent, k background, l glow, m glow palette, n glow depth.
package unnamed;

import static unnamed.GlowPalette.argb;

public final class Palette {
    public static final Palette o = new Palette(argb(0xFF1F2A3A), argb(0xFF5B6B7E), argb(0xFF2E5E8C), argb(0xFF24496D),
        argb(0xFFFFFFFF), argb(0x33FFFFFF), argb(0x331F2A3A), argb(0x1A1F2A3A), argb(0x331F2A3A), argb(0xFF6FA3D0),
        argb(0xFFF3EFE6), argb(0xFFFFE2A8), GlowPalette.DAY, 2.29f);
    public static final Palette p = new Palette(argb(0xFFE8EEF6), argb(0xFF9AA8BA), argb(0xFF3D6E9E), argb(0xFF2F5A82),
        argb(0xFFFFFFFF), argb(0x1FFFFFFF), argb(0x33E8EEF6), argb(0x1AE8EEF6), argb(0x33E8EEF6), argb(0xFF8FB8E0),
        argb(0xFF0E1522), argb(0xFF8FA3FF), GlowPalette.NIGHT, 2.29f);
    public final long primary, secondary, c, d, e, f, g, h, i, j, k, l;
    public final GlowPalette m;
    public final float n;

    public Palette(long primary, long secondary, long c, long d, long e, long f, long g, long h, long i, long j,
                   long k, long l, GlowPalette m, float n) {
        this.primary = primary;
        this.secondary = secondary;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }

    // A copy with secondary, l, m and n replaced; a set mask bit (1 << field index) keeps the old value.
    public static Palette a(Palette p, long secondary, long l, GlowPalette m, float n, int mask) {
        return new Palette(p.primary, (mask & 2) != 0 ? p.secondary : secondary, p.c, p.d, p.e, p.f, p.g, p.h, p.i,
            p.j, p.k, (mask & 2048) != 0 ? p.l : l, (mask & 4096) != 0 ? p.m : m, (mask & 8192) != 0 ? p.n : n);
    }
}
