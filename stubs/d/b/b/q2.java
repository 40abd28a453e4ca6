package d.b.b;

/** Stand-in for the analytics SDK's start-up registry, under its obfuscated name: no network. */
public final class q2 {
    /** Registers the SDK's modules; this stand-in has none to register. */
    public static void a() {
    }
}
