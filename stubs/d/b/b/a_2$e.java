package d.b.b;

/** Stand-in for one of the analytics SDK's start-up tasks, under its obfuscated name. */
public final class a_2$e extends a_2.Task {
    public a_2$e(a_2 agent, boolean first, boolean second) {
        super(agent, first, second);
    }
}
