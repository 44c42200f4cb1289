// Stand-in for outlined string concatenations (concat).
package unnamed;

public final class StringConcat {
    public static String concat(String a, int b, String c, int d) { return a + b + c + d; }

    public static String concat(String a, String b, String c) { return a + b + c; }
}
