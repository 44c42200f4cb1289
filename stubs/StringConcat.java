// Stand-in for outlined string concatenations.
package unnamed;

public final class StringConcat {
    public static String h(String a, int b, String c, int d) { return a + b + c + d; }

    public static String i(String a, String b, String c) { return a + b + c; }
}
