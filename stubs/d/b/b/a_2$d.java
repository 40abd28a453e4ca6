package d.b.b;

/** Stand-in for one of the analytics SDK's start-up tasks, under its obfuscated name. */
public final class a_2$d extends a_2.Task {
    public a_2$d(a_2 agent, boolean value) {
        super(agent, value);
    }
}
