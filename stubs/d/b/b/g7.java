package d.b.b;

/**
 * Stand-in for the analytics SDK's settings providers, under its obfuscated name: each keeps the
 * value handed to j.
 */
public final class g7 {
    private static g7 instance;
    public final Setting b = new Setting(), c = new Setting(), d = new Setting(), e = new Setting(),
            f = new Setting(), g = new Setting(), h = new Setting(), i = new Setting(), j = new Setting(),
            k = new Setting(), l = new Setting(), m = new Setting(), o = new Setting(), p = new Setting(),
            q = new Setting();

    public static synchronized g7 a() {
        if (instance == null) {
            instance = new g7();
        }
        return instance;
    }

    public static final class Setting {
        public Object value;
        /** Whether the setting is on. */
        public boolean k;

        public void j(Object value) {
            this.value = value;
        }

        /** Asks the provider to refresh its value; without network this one keeps it. */
        public void a() {
        }
    }
}
