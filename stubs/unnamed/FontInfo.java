// Stand-in for androidx.core FontsContractCompat.FontInfo (only the type is used).
package unnamed;

public final class FontInfo {}
