package d.b.b;

/** Stand-in for the analytics SDK's default settings, under its obfuscated name; unset values are null. */
public final class y4 {
    public static y4 a;
    public Object b, c, d, e, f, g, h, i, j, k, l, m, n, o, p;
}
