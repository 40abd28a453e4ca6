package d.b.b;

/** Stand-in for one of the analytics SDK's start-up tasks, under its obfuscated name. */
public final class a_2$a extends a_2.Task {
    public a_2$a(a_2 agent, long millis, Object extra) {
        super(agent, millis, extra);
    }
}
