package d.b.b;

/** Stand-in for the analytics SDK's key store, under its obfuscated name: b and c are API keys. */
public final class s0 {
    private static s0 instance;
    public String b;
    public String c;

    public static synchronized s0 a() {
        if (instance == null) {
            instance = new s0();
        }
        return instance;
    }
}
